/*
 * Wraps the Throwable of a failed result, and equality, hash code and text all come from that
 * exception. Result.exceptionOrNull recognizes a failure by this type and returns the wrapped
 * exception.
 */
package kotlin.base;

import intrinsics.Intrinsics;

import java.io.Serializable;

/** Represents the failure result for [Result] */
public final class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable th) {
        Intrinsics.checkNotNullParameter("exception", th);
        this.exception = th;
    }

    public final boolean equals(Object other) {
        // Throwable does not override equals, so unless a subclass does, only failures wrapping
        // the same exception instance are equal.
        return (other instanceof ResultFailure) && Intrinsics.areEqual(this.exception, ((ResultFailure) other).exception);
    }

    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}

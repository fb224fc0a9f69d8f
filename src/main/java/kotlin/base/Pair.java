/*
 * Immutable holder of two values, either of which may be null, with equality, hashing and a
 * parenthesized text form all taken from both components.
 */
package kotlin.base;

import intrinsics.Intrinsics;

import java.io.Serializable;

/** Represents a generic pair of two values */
public final class Pair implements Serializable {
    public final Object first;
    public final Object second;

    public Pair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair other2 = (Pair) other;
        // Pairs are equal when both components are equal in order, whatever their identity.
        return Intrinsics.areEqual(this.first, other2.first) && Intrinsics.areEqual(this.second, other2.second);
    }

    public final int hashCode() {
        Object obj = this.first;
        // The hash is 31 times the first hash plus the second hash, and null counts as 0; for
        // example, hashes 2 and 5 give 67.
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return hashCode + (obj2 != null ? obj2.hashCode() : 0);
    }

    public final String toString() {
        return "(" + this.first + ", " + this.second + ')';
    }
}

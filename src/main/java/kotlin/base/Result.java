package kotlin.base;

import java.io.Serializable;

/** Helpers for result values that may hold a [ResultFailure]. */
public abstract class Result implements Serializable {
    /**
     * Returns the exception of a failure value, or null for any other value, including null.
     */
    public static final Throwable exceptionOrNull(Object value) {
        if (value instanceof ResultFailure) {
            return ((ResultFailure) value).exception;
        }
        return null;
    }
}

/*
 * Computes a value once, on first request, and shares the cached result with every thread, using
 * double-checked locking on a volatile field.
 */
package kotlin.base;

import kotlin.jvm.functions.Function0;

import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

/** Represents a value with synchronized lazy initialization. */
public final class SynchronizedLazyImpl implements Serializable {
    /**
     * A private sentinel marks the value as not yet computed, so a null result from the
     * initializer is cached like any other value.
     */
    private static final Object UNINITIALIZED = new Object();
    public Function0 initializer;
    public volatile Object cachedValue;
    public final Object lock;

    public SynchronizedLazyImpl(Function0 initializer) {
        this.initializer = initializer;
        this.cachedValue = UNINITIALIZED;
        this.lock = this;
    }

    public final Object getValue() {
        Object obj = this.cachedValue;
        Object unInitializedValue = UNINITIALIZED;
        // Fast path: a computed value is returned without locking, and the volatile field makes it
        // visible across threads.
        if (obj != unInitializedValue) {
            return obj;
        }
        Object value;
        synchronized (this.lock) {
            Object obj2 = this.cachedValue;
            value = obj2;
            // Checking again under the lock stops a thread that waited on it from running the
            // initializer a second time.
            if (obj2 == unInitializedValue) {
                Function0 currentInitializer = this.initializer;
                Intrinsics.checkNotNull(currentInitializer);
                Object newValue = currentInitializer.invoke();
                this.cachedValue = newValue;
                value = newValue;
                // Cleared only after success, so whatever the initializer captured can be
                // collected; if invoke throws, the sentinel stays and the next call tries again.
                this.initializer = null;
            }
        }
        return value;
    }

    public final String toString() {
        if (this.cachedValue != UNINITIALIZED) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}

/*
 * Lazily computes and caches a value like SynchronizedLazyImpl but with no lock and no volatile
 * field, so it is meant for use from one thread only; concurrent first calls may each run the
 * initializer.
 */
package kotlin.base;

import compat.Symbol;
import functions.Function0;
import initializers.LazyInitializer;
import intrinsics.Intrinsics;

import java.io.Serializable;

public final class UnsafeLazyImpl implements Serializable {
    public Function0 initializer;
    public Object value;

    public UnsafeLazyImpl(LazyInitializer initializer) {
        this.initializer = initializer;
        this.value = Symbol.UNINITIALIZED;
    }

    public final Object getValue() {
        Object obj = this.value;
        Symbol unInitializedValue = Symbol.UNINITIALIZED;
        if (obj == unInitializedValue) {
            Function0 currentInitializer = this.initializer;
            Intrinsics.checkNotNull(currentInitializer);
            this.value = currentInitializer.invoke();
            // If invoke throws, both the sentinel and the initializer stay in place, so the next
            // call tries again.
            this.initializer = null;
        }
        return this.value;
    }

    public final String toString() {
        if (this.value != Symbol.UNINITIALIZED) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}

package app.callbacks;

import app.animation.LazyProvider;
import kotlin.jvm.internal.Intrinsics;

/**
 * All instances are equal; equality and hash code follow the shared provider.
 */
public final class SingletonEquality {
    @Override
    public boolean equals(Object other) {
        if (other instanceof SingletonEquality) {
            final Object provider = LazyProvider.FALSE_PROVIDER;
            return Intrinsics.areEqual(provider, provider);
        }
        // Objects of other types are never equal.
        return false;
    }

    @Override
    public int hashCode() {
        // Every instance returns the provider's hash, matching the all-equal contract.
        return LazyProvider.FALSE_PROVIDER.hashCode();
    }

}

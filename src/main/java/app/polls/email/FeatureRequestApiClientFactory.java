/*
 * A stateless, no-argument Kotlin function that produces the feature-request API client when
 * called.
 */
package app.polls.email;

import kotlin.jvm.functions.Function0;
import nl.lornevio.pollie.api.FeatureRequestApiClient;

import kotlin.jvm.internal.Lambda;
/**
 * Supplier whose invoke returns FeatureRequestApiClient.Companion.create(); INSTANCE is the shared
 * supplier.
 */
public final class FeatureRequestApiClientFactory extends Lambda implements Function0 {
    /**
     * Holds no state, so one instance serves all callers; each invoke calls create() again.
     */
    public static final FeatureRequestApiClientFactory INSTANCE = new FeatureRequestApiClientFactory();

    public FeatureRequestApiClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return FeatureRequestApiClient.Companion.create();
    }
}

package app.polls.email;

import functions.ValueSupplier;

import nl.lornevio.pollie.api.FeatureRequestApiClient;

import support.LambdaBase;

/**
 * Supplier whose invoke returns FeatureRequestApiClient.Companion.create(); instance is the shared
 * supplier.
 */
public final class FeatureRequestApiClientFactory extends LambdaBase implements ValueSupplier {
    public static final FeatureRequestApiClientFactory instance = new FeatureRequestApiClientFactory();

    public FeatureRequestApiClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return FeatureRequestApiClient.Companion.create();
    }
}

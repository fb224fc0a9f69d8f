package app.polls.email;

import functions.ValueSupplier;

import nl.lornevio.pollie.api.FrequentlyAskedQuestionsApiClient;

import support.LambdaBase;

/**
 * Supplier whose invoke returns FrequentlyAskedQuestionsApiClient.Companion.create(); instance is
 * the shared supplier.
 */
public final class FaqApiClientFactory extends LambdaBase implements ValueSupplier {
    public static final FaqApiClientFactory instance = new FaqApiClientFactory();

    public FaqApiClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return FrequentlyAskedQuestionsApiClient.Companion.create();
    }
}

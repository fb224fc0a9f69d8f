package app.polls.email;

import functions.ValueSupplier;

import nl.lornevio.pollie.api.MessagesApiClient;

import support.LambdaBase;

/**
 * Supplier whose invoke returns MessagesApiClient.Companion.create(); instance is the shared
 * supplier.
 */
public final class MessagesApiClientFactory extends LambdaBase implements ValueSupplier {
    public static final MessagesApiClientFactory instance = new MessagesApiClientFactory();

    public MessagesApiClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MessagesApiClient.Companion.create();
    }
}

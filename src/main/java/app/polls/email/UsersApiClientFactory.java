package app.polls.email;

import functions.ValueSupplier;

import nl.lornevio.pollie.api.UsersApiClient;

import support.LambdaBase;

/**
 * Supplier whose invoke returns UsersApiClient.Companion.create(); instance is the shared
 * supplier.
 */
public final class UsersApiClientFactory extends LambdaBase implements ValueSupplier {
    public static final UsersApiClientFactory instance = new UsersApiClientFactory();

    public UsersApiClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UsersApiClient.Companion.create();
    }
}

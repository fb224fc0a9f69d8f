/*
 * Supplies a users API client on demand: each invoke() asks the client's companion to create one,
 * and INSTANCE is the shared factory.
 */
package app.callbacks;

import nl.lornevio.pollie.api.UsersApiClient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Creates a users API client when invoked.
 */
public final class UsersApiClientFactory extends Lambda implements Function0 {

    public UsersApiClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UsersApiClient.Companion.create();
    }

    public static final UsersApiClientFactory INSTANCE = new UsersApiClientFactory();
}

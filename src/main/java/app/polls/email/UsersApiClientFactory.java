/*
 * A stateless, no-argument Kotlin function that produces the users API client when called.
 */
package app.polls.email;

import kotlin.jvm.functions.Function0;
import nl.lornevio.pollie.api.UsersApiClient;

import kotlin.jvm.internal.Lambda;
/**
 * Supplier whose invoke returns UsersApiClient.Companion.create(); INSTANCE is the shared
 * supplier.
 */
public final class UsersApiClientFactory extends Lambda implements Function0 {
    /**
     * Holds no state, so one instance serves all callers; each invoke calls create() again.
     */
    public static final UsersApiClientFactory INSTANCE = new UsersApiClientFactory();

    public UsersApiClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UsersApiClient.Companion.create();
    }
}

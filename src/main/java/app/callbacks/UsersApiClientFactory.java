package app.callbacks;

import nl.lornevio.pollie.api.UsersApiClient;

/**
 * Creates a users API client when invoked.
 */
public final class UsersApiClientFactory extends ae.i_2 implements zd.a_2 {

    public UsersApiClientFactory() {
        super(0);
    }

    @Override
    public final Object b() {
        // Calls the companion's create() on every invocation; nothing is cached here.
        return UsersApiClient.Companion.create();
    }

    /**
     * Holds no state, so one shared instance serves all callers.
     */
    public static final UsersApiClientFactory INSTANCE = new UsersApiClientFactory();
}

package app.callbacks;

import nl.lornevio.pollie.api.ExportsApiClient;

/**
 * Each call to b() calls ExportsApiClient.Companion.create() again; nothing is cached here.
 */
public final class ExportsApiClientFactory extends ae.i_2 implements zd.a_2 {
    public static final ExportsApiClientFactory instance = new ExportsApiClientFactory();

    public ExportsApiClientFactory() {
        super(0);
    }

    @Override
    public final Object b() {
        return ExportsApiClient.Companion.create();
    }
}

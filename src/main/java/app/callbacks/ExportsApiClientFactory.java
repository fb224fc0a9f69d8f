package app.callbacks;

import nl.lornevio.pollie.api.ExportsApiClient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Each call to invoke() calls ExportsApiClient.Companion.create() again; nothing is cached here.
 */
public final class ExportsApiClientFactory extends Lambda implements Function0 {
    public static final ExportsApiClientFactory INSTANCE = new ExportsApiClientFactory();

    public ExportsApiClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ExportsApiClient.Companion.create();
    }
}

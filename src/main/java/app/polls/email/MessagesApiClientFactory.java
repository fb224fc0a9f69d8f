/*
 * A stateless, no-argument Kotlin function that produces the messages API client when called.
 */
package app.polls.email;

import kotlin.jvm.functions.Function0;
import nl.lornevio.pollie.api.MessagesApiClient;

import kotlin.jvm.internal.Lambda;
/**
 * Supplier whose invoke returns MessagesApiClient.Companion.create(); INSTANCE is the shared
 * supplier.
 */
public final class MessagesApiClientFactory extends Lambda implements Function0 {
    /**
     * Holds no state, so one instance serves all callers; each invoke calls create() again.
     */
    public static final MessagesApiClientFactory INSTANCE = new MessagesApiClientFactory();

    public MessagesApiClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return MessagesApiClient.Companion.create();
    }
}

/*
 * A stateless, no-argument Kotlin function that produces the FAQ API client when called.
 */
package app.polls.email;

import kotlin.jvm.functions.Function0;
import nl.lornevio.pollie.api.FrequentlyAskedQuestionsApiClient;

import kotlin.jvm.internal.Lambda;
/**
 * Supplier whose invoke returns FrequentlyAskedQuestionsApiClient.Companion.create(); INSTANCE is
 * the shared supplier.
 */
public final class FaqApiClientFactory extends Lambda implements Function0 {
    /**
     * Holds no state, so one instance serves all callers; each invoke calls create() again.
     */
    public static final FaqApiClientFactory INSTANCE = new FaqApiClientFactory();

    public FaqApiClientFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return FrequentlyAskedQuestionsApiClient.Companion.create();
    }
}

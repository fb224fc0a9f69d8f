/*
 * Zero-argument Kotlin function whose invoke returns the result of
 * PollsApiClient.Companion.create(); INSTANCE is one shared instance with no state.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import nl.lornevio.pollie.api.PollsApiClient;

public final class PollsApiFactory extends Lambda implements Function0 {
    public static final PollsApiFactory INSTANCE = new PollsApiFactory();

    public PollsApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return PollsApiClient.Companion.create();
    }
}

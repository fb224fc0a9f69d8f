/*
 * Zero-argument Kotlin function whose invoke returns the result of
 * VotesApiClient.Companion.create(); INSTANCE is one shared instance with no state.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import nl.lornevio.pollie.api.VotesApiClient;

public final class VotesApiFactory extends Lambda implements Function0 {
    public static final VotesApiFactory INSTANCE = new VotesApiFactory();

    public VotesApiFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return VotesApiClient.Companion.create();
    }
}

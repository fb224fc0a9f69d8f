/*
 * A shared, stateless no-argument Kotlin function object whose invoke builds a polls API client by
 * calling PollsApiClient.Companion.create.
 */
package app.polls.email;

import nl.lornevio.pollie.api.PollsApiClient;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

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

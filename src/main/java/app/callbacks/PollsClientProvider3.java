package app.callbacks;

import kotlin.jvm.internal.Lambda;
import nl.lornevio.pollie.api.PollsApiClient;
import kotlin.jvm.functions.Function0;
/**
 * Each invoke builds a new PollsApiClient. This class caches nothing.
 */
public final class PollsClientProvider3 extends Lambda implements Function0 {

    public static final PollsClientProvider3 INSTANCE = new PollsClientProvider3();

    public PollsClientProvider3() {
        super(0);
    }


    @Override
    public final Object invoke() {

        return PollsApiClient.Companion.create();

    }
}

package app.callbacks;

import kotlin.jvm.internal.Lambda;
import nl.lornevio.pollie.api.PollsApiClient;
import kotlin.jvm.functions.Function0;
/**
 * Each invoke builds a new PollsApiClient. This class caches nothing.
 */
public final class PollsClientProvider2 extends Lambda implements Function0 {

    public static final PollsClientProvider2 INSTANCE = new PollsClientProvider2();

    public PollsClientProvider2() {
        super(0);
    }


    @Override
    public final Object invoke() {
        return PollsApiClient.Companion.create();
    }
}

package app.polls.email;

import nl.lornevio.pollie.api.PollsApiClient;

/**
 * Holds no state, so one shared INSTANCE serves every caller.
 */
public final class PollsApiFactory extends ae.i_2 implements zd.a_2 {
    public static final PollsApiFactory INSTANCE = new PollsApiFactory();

    public PollsApiFactory() {
        super(0);
    }

    @Override
    public final Object b() {
        return PollsApiClient.Companion.create();
    }
}

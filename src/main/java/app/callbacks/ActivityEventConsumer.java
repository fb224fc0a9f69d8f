package app.callbacks;

import nl.lornevio.pollie.activities.DrawerActivity;
import nl.lornevio.pollie.activities.PollsDetailsActivity;
import nl.lornevio.pollie.activities.PollsDetailsChartActivity;
import nl.lornevio.pollie.activities.PollsDetailsVotesActivity;
import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.activities.PollsNewOptionsActivity;
import nl.lornevio.pollie.activities.PollsNextPollActivity;
import nl.lornevio.pollie.activities.RegistrationsActivity;
import nl.lornevio.pollie.activities.RegistrationsSignInActivity;

/**
 * Forwards each received value to the wrapped function. Most kinds first read a static field
 * of the activity the callback belongs to, which keeps that class initialized.
 */
public final class ActivityEventConsumer implements cd.b_2 {


    @Override
    public void b(Object value) {
        int kind = this.kind;
        zd.l_2 event = function;
        switch (kind) {
            case 0: {
                // classInit is never used after the read. The read itself is the only reason for
                // this line.
                int classInit = DrawerActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 1: {
                int classInit = DrawerActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 2: {
                int classInit = PollsDetailsActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 3: {
                int classInit = PollsDetailsActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 4: {
                int classInit = PollsDetailsActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 5: {
                int classInit = PollsDetailsActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 6: {
                int classInit = PollsDetailsActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 7: {
                int classInit = PollsDetailsActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 8: {
                int classInit = PollsDetailsActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 9: {
                int classInit = PollsDetailsActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            // Kinds 10 and 11 read no activity field and only forward the value.
            case 10: {
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 11: {
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 12: {
                int classInit = PollsDetailsChartActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 13: {
                int classInit = PollsDetailsChartActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 14: {
                int classInit = PollsDetailsVotesActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 15: {
                int classInit = PollsDetailsVotesActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 16: {
                int classInit = PollsDetailsVotesActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 17: {
                int classInit = PollsDetailsVotesActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 18: {
                int classInit = PollsNewActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 19: {
                int classInit = PollsNewActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 20: {
                int classInit = PollsNewActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 21: {
                int classInit = PollsNewActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 22: {
                int classInit = PollsNewOptionsActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 23: {
                int classInit = PollsNewOptionsActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 24: {
                int classInit = PollsNextPollActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 25: {
                int classInit = PollsNextPollActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 26: {
                int classInit = RegistrationsActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 27: {
                int classInit = RegistrationsActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            case 28: {
                int classInit = RegistrationsSignInActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
            // Covers kind 29, which the sign-in screen uses for its error path. It also covers any
            // number outside 0–28, including negative ones, so no kind is ever left unhandled.
            default: {
                int classInit = RegistrationsSignInActivity.CLASS_INIT;
                ae.h_2.g("$tmp0", event);
                event.j(value);
                return;
            }
        }
    }
    /**
     * Fixed at construction; it selects the branch in b(). Numbers are shared across many screens,
     * so a new kind must not reuse an existing one.
     */
    public final int kind;
    public final zd.l_2 function;



    /**
     * The sign-in screen passes 28 for the success handler and 29 for the error handler.
     */
    public ActivityEventConsumer(int kind, zd.l_2 event) {
        this.kind = kind;
        this.function = event;
    }
}

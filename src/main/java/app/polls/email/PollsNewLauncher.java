package app.polls.email;

import android.content.Intent;
import android.view.View;

import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.fragments.PollsFragment;
import nl.lornevio.pollie.helper.App;

/**
 * Opens PollsNewActivity with request code 1. Both kinds do the same work.
 */
public final class PollsNewLauncher extends ud.i_2 implements zd.q_2 {
    public final int kind;
    public final PollsFragment fragment;

    public PollsNewLauncher(PollsFragment pollsFragment, kotlin.coroutines.Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.fragment = pollsFragment;
    }

    @Override
    public final kotlin.Unit f(Object obj, Object obj2, Object obj3) {
        // Both branches are identical; kind only carries over into the new instance.
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
                View view = (View) obj2;
                return execute(scope, (kotlin.coroutines.Continuation) obj3);
            default:
                kotlinx.coroutines.CoroutineScope scope2 = (kotlinx.coroutines.CoroutineScope) obj;
                View view2 = (View) obj2;
                return execute(scope2, (kotlin.coroutines.Continuation) obj3);
        }
    }

    @Override
    public final Object k(Object obj) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ef.u_2.L(obj);
                PollsFragment pollsFragment = this.fragment;
                pollsFragment.getClass();
                Intent intent = new Intent(pollsFragment.getActivity(), PollsNewActivity.class);
                // Cleared so that no earlier poll is left in App.currentPoll when the new-poll
                // screen opens.
                App.currentPoll = null;
                pollsFragment.startActivityForResult(intent, 1);
                return result;
            default:
                ef.u_2.L(obj);
                PollsFragment pollsFragment2 = this.fragment;
                pollsFragment2.getClass();
                Intent intent2 = new Intent(pollsFragment2.getActivity(), PollsNewActivity.class);
                App.currentPoll = null;
                pollsFragment2.startActivityForResult(intent2, 1);
                return result;
        }
    }

    /**
     * Creates a fresh instance bound to the given continuation and runs k on it at once, returning
     * the same result object.
     */
    public final kotlin.Unit execute(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        PollsFragment pollsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                new PollsNewLauncher(pollsFragment, continuation, 0).k(result);
                return result;
            default:
                new PollsNewLauncher(pollsFragment, continuation, 1).k(result);
                return result;
        }
    }
}

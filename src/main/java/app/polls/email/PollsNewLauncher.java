/*
 * A three-argument suspend lambda that opens PollsNewActivity from a PollsFragment with request
 * code 1, after first clearing App.currentPoll. invoke casts the first argument to the coroutine
 * scope and the third to the continuation, ignores the second, and passes them to execute. execute
 * builds a new instance bound to that continuation and runs invokeSuspend on it at once. Both kind
 * values run identical code.
 */
package app.polls.email;

import android.content.Intent;

import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.fragments.PollsFragment;
import nl.lornevio.pollie.helper.App;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PollsNewLauncher extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final PollsFragment fragment;

    public PollsNewLauncher(PollsFragment pollsFragment, kotlin.coroutines.Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.fragment = pollsFragment;
    }

    @Override
    public final kotlin.Unit invoke(Object scopeArg, Object viewArg, Object continuationArg) {
        // The middle argument is never used, and both branches do the same thing.
        switch (this.kind) {
            case 0:
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return execute(scope, (kotlin.coroutines.Continuation) continuationArg);
            default:
                kotlinx.coroutines.CoroutineScope scope2 = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return execute(scope2, (kotlin.coroutines.Continuation) continuationArg);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // throwOnFailure rethrows only if the result carries a failure; the Unit passed in
                // from execute lets it through.
                ResultKt.throwOnFailure(result);
                PollsFragment pollsFragment = this.fragment;
                pollsFragment.getClass();
                Intent intent = new Intent(pollsFragment.getActivity(), PollsNewActivity.class);
                // Clearing the shared poll before the launch sets up a new poll, unlike the
                // details path, which sets it to the chosen poll.
                App.currentPoll = null;
                // Request code 1 tells this result apart from the details screen, which uses code
                // 2.
                pollsFragment.startActivityForResult(intent, 1);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                PollsFragment pollsFragment2 = this.fragment;
                pollsFragment2.getClass();
                Intent intent2 = new Intent(pollsFragment2.getActivity(), PollsNewActivity.class);
                App.currentPoll = null;
                pollsFragment2.startActivityForResult(intent2, 1);
                return unit;
        }
    }

    /**
     * Creates a fresh instance bound to the given continuation and runs invokeSuspend on it at
     * once, returning the same result object.
     */
    public final kotlin.Unit execute(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation continuation) {
        // Unit is both the input handed to invokeSuspend and the value returned; whatever
        // invokeSuspend returns is discarded.
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        PollsFragment pollsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                new PollsNewLauncher(pollsFragment, continuation, 0).invokeSuspend(result);
                return result;
            default:
                new PollsNewLauncher(pollsFragment, continuation, 1).invokeSuspend(result);
                return result;
        }
    }
}

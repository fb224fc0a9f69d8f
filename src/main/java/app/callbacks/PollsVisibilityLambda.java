/*
 * Kotlin suspend click handler for the new-poll visibility screen, working on the activity's
 * checkboxes and poll. invoke ignores the clicked view and goes through start, which builds a
 * fresh instance with the same index and calls its invokeSuspend directly with Unit, so each body
 * runs at once on the calling thread and never suspends. The binding must be initialised before
 * any click, or an UninitializedPropertyAccessException is thrown.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import nl.lornevio.pollie.activities.PollsNewVisibilityActivity;
import nl.lornevio.pollie.databinding.ActivityPollsNewVisibilityBinding;
import nl.lornevio.pollie.helper.App;
import kotlin.jvm.internal.Intrinsics;

public final class PollsVisibilityLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Selects the handled control: 0-3 keep the visibility checkboxes exclusive, any other value saves and closes.
    public final int index;
    public final PollsNewVisibilityActivity activity;

    public PollsVisibilityLambda(PollsNewVisibilityActivity pollsNewVisibilityActivity, Continuation continuation, int index) {
        super(3, continuation);
        this.index = index;
        this.activity = pollsNewVisibilityActivity;
    }

    /**
     * All five branches are the same casts of scope and continuation; the index only matters once
     * start copies it into the new instance.
     */
    @Override
    public final Unit invoke(Object scopeArg, Object viewArg, Object continuationArg) {
        switch (this.index) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                return start(coroutineScope, (Continuation) continuationArg);
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) scopeArg;
                return start(coroutineScope2, (Continuation) continuationArg);
            case 2:
                CoroutineScope coroutineScope3 = (CoroutineScope) scopeArg;
                return start(coroutineScope3, (Continuation) continuationArg);
            case 3:
                CoroutineScope coroutineScope4 = (CoroutineScope) scopeArg;
                return start(coroutineScope4, (Continuation) continuationArg);
            default:
                CoroutineScope coroutineScope5 = (CoroutineScope) scopeArg;
                return start(coroutineScope5, (Continuation) continuationArg);
        }
    }

    /**
     * throwOnFailure has nothing to throw here because start always passes Unit rather than a
     * failed Result.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        PollsNewVisibilityActivity pollsNewVisibilityActivity = this.activity;
        switch (index) {
            case 0:
                ResultKt.throwOnFailure(result);
                ActivityPollsNewVisibilityBinding binding = pollsNewVisibilityActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only a now-checked numberOfVotesVisible clears its after-deadline partner;
                // unchecking leaves the partner as it is, so both boxes may end up unchecked.
                // Example: after-deadline checked, then visible checked, leaves only visible
                // checked.
                if (binding.numberOfVotesVisible.isChecked()) {
                    ActivityPollsNewVisibilityBinding binding2 = pollsNewVisibilityActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.numberOfVotesVisibleAfterDeadline.setChecked(false);
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(result);
                ActivityPollsNewVisibilityBinding binding3 = pollsNewVisibilityActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same rule for the voters pair: checking votersVisible unchecks
                // votersVisibleAfterDeadline.
                if (binding3.votersVisible.isChecked()) {
                    ActivityPollsNewVisibilityBinding binding4 = pollsNewVisibilityActivity.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding4.votersVisibleAfterDeadline.setChecked(false);
                }
                return unit;
            case 2:
                ResultKt.throwOnFailure(result);
                ActivityPollsNewVisibilityBinding binding5 = pollsNewVisibilityActivity.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mirror of case 0: checking the after-deadline box unchecks numberOfVotesVisible.
                if (binding5.numberOfVotesVisibleAfterDeadline.isChecked()) {
                    ActivityPollsNewVisibilityBinding binding6 = pollsNewVisibilityActivity.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding6.numberOfVotesVisible.setChecked(false);
                }
                return unit;
            case 3:
                ResultKt.throwOnFailure(result);
                ActivityPollsNewVisibilityBinding binding7 = pollsNewVisibilityActivity.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Mirror of case 1 for the voters pair.
                if (binding7.votersVisibleAfterDeadline.isChecked()) {
                    ActivityPollsNewVisibilityBinding binding8 = pollsNewVisibilityActivity.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding8.votersVisible.setChecked(false);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                Intent intent = new Intent();
                // applyVisibilityToPoll is called before activity.poll is read into
                // App.currentPoll, so any change it makes to that poll is included.
                pollsNewVisibilityActivity.applyVisibilityToPoll();
                App.currentPoll = pollsNewVisibilityActivity.poll;
                // The caller receives result code 21 with an empty intent; the poll itself travels
                // through App.currentPoll.
                pollsNewVisibilityActivity.setResult(21, intent);
                pollsNewVisibilityActivity.finish();
                return unit;
        }
    }

    /**
     * Creates a new instance rather than reusing this one, so invokeSuspend runs on an object
     * bound to the supplied continuation; the returned value is always Unit.
     */
    public final Unit start(CoroutineScope coroutineScope, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        PollsNewVisibilityActivity pollsNewVisibilityActivity = this.activity;
        switch (index) {
            case 0:
                new PollsVisibilityLambda(pollsNewVisibilityActivity, continuation, 0).invokeSuspend(unit);
                return unit;
            case 1:
                new PollsVisibilityLambda(pollsNewVisibilityActivity, continuation, 1).invokeSuspend(unit);
                return unit;
            case 2:
                new PollsVisibilityLambda(pollsNewVisibilityActivity, continuation, 2).invokeSuspend(unit);
                return unit;
            case 3:
                new PollsVisibilityLambda(pollsNewVisibilityActivity, continuation, 3).invokeSuspend(unit);
                return unit;
            default:
                // Any index outside 0 to 3 becomes 4, which still reaches the save branch.
                new PollsVisibilityLambda(pollsNewVisibilityActivity, continuation, 4).invokeSuspend(unit);
                return unit;
        }
    }
}

/*
 * Runs five click handlers of a PollsNewCustomInputsActivity as suspend lambdas that take a scope,
 * a view and a continuation. invoke passes to runWith, which builds a new instance for the same
 * value and calls invokeSuspend directly. No branch suspends, so each handler finishes within the
 * click call. Values 0 and 1 keep the email-restriction widgets' visibility in step with two check
 * boxes, 2 opens the email list, 3 appends a custom input, and any other value saves the poll and
 * closes the screen. Each branch that reads the binding throws
 * UninitializedPropertyAccessException while it is still null.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import adapter.CustomInputAdapter;
import kotlinx.coroutines.CoroutineScope;
import nl.lornevio.pollie.activities.PollsEmailListMainActivity;
import nl.lornevio.pollie.activities.PollsNewCustomInputsActivity;
import nl.lornevio.pollie.data.CustomInput;
import nl.lornevio.pollie.databinding.ActivityPollsNewCustomInputsBinding;
import nl.lornevio.pollie.helper.App;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
public final class PollsNewCustomInputsCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Selects which of the merged click handlers this instance runs.
    public final int value;
    public final PollsNewCustomInputsActivity activity;

    @Override
    public final Unit invoke(Object scopeArg, Object viewArg, Object continuationArg) {
        // Every case takes the same path; it is this instance's own value that runWith uses to
        // pick the handler.
        switch (value) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                    return runWith(coroutineScope, (Continuation) continuationArg);
                }
            case 1:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                    return runWith(coroutineScope, (Continuation) continuationArg);
                }
            case 2:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                    return runWith(coroutineScope, (Continuation) continuationArg);
                }
            case 3:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                    return runWith(coroutineScope, (Continuation) continuationArg);
                }
            default:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
                    return runWith(coroutineScope, (Continuation) continuationArg);
                }
        }

    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (value) {
            case 0:
                ResultKt.throwOnFailure(result);
                ActivityPollsNewCustomInputsBinding activityBinding = activity.binding;
                if (activityBinding != null) {
                    // Visibility follows the two boxes. With required unchecked, both
                    // allowAllEmailsToVote and emailsAllowedToVote are gone. With required
                    // checked, the allow-all box is visible and the email list shows only while
                    // allow-all is unchecked. For example, required on and allow-all off shows
                    // both; required on and allow-all on shows the box and hides the list.
                    if (activityBinding.pollsEmailRequired.isChecked()) {
                        ActivityPollsNewCustomInputsBinding activityBinding2 = activity.binding;
                        if (activityBinding2 != null) {
                            activityBinding2.allowAllEmailsToVote.setVisibility(View.VISIBLE);
                            ActivityPollsNewCustomInputsBinding activityBinding3 = activity.binding;
                            if (activityBinding3 != null) {
                                if (!activityBinding3.allowAllEmailsToVote.isChecked()) {
                                    ActivityPollsNewCustomInputsBinding activityBinding4 = activity.binding;
                                    if (activityBinding4 != null) {
                                        activityBinding4.emailsAllowedToVote.setVisibility(View.VISIBLE);
                                        return Unit.INSTANCE;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ActivityPollsNewCustomInputsBinding activityBinding5 = activity.binding;
                                if (activityBinding5 != null) {
                                    activityBinding5.emailsAllowedToVote.setVisibility(View.GONE);
                                    return Unit.INSTANCE;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ActivityPollsNewCustomInputsBinding activityBinding6 = activity.binding;
                    if (activityBinding6 != null) {
                        activityBinding6.allowAllEmailsToVote.setVisibility(View.GONE);
                        ActivityPollsNewCustomInputsBinding activityBinding7 = activity.binding;
                        if (activityBinding7 != null) {
                            activityBinding7.emailsAllowedToVote.setVisibility(View.GONE);
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                ResultKt.throwOnFailure(result);
                ActivityPollsNewCustomInputsBinding activityBinding8 = activity.binding;
                if (activityBinding8 != null) {
                    // Runs when allow-all toggles: the email list is hidden while allow-all is
                    // checked and shown otherwise. The allow-all box's own visibility is left to
                    // handler 0.
                    if (activityBinding8.allowAllEmailsToVote.isChecked()) {
                        ActivityPollsNewCustomInputsBinding activityBinding9 = activity.binding;
                        if (activityBinding9 != null) {
                            activityBinding9.emailsAllowedToVote.setVisibility(View.GONE);
                            return Unit.INSTANCE;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ActivityPollsNewCustomInputsBinding activityBinding10 = activity.binding;
                    if (activityBinding10 != null) {
                        activityBinding10.emailsAllowedToVote.setVisibility(View.VISIBLE);
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                ResultKt.throwOnFailure(result);
                // The current domain and email page numbers are passed under domainsPageToLoad and
                // emailsPageToLoad. App.currentPoll is set to originalPoll before the list screen
                // starts, and its result for request code 14 comes back through this activity's
                // onActivityResult.
                Intent intent = new Intent(activity, PollsEmailListMainActivity.class);
                intent.putExtra("domainsPageToLoad", activity.domainsPage);
                intent.putExtra("emailsPageToLoad", activity.emailsPage);
                App.currentPoll = activity.originalPoll;
                activity.startActivityForResult(intent, 14);
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                // The new input is appended to both customInputs and the adapter's items, so the
                // two lists hold the same entries in the same order.
                CustomInput customInput = PollsNewCustomInputsActivity.createCustomInput(activity);
                activity.customInputs.add(customInput);
                CustomInputAdapter inputAdapter = activity.inputAdapter;
                inputAdapter.getClass();
                // updating is raised before the insert is announced to the adapter.
                inputAdapter.updating = true;
                inputAdapter.items.add(customInput);
                // Only the new last row is announced. For example, with two items before, the list
                // now has three and position 2 is reported as inserted.
                inputAdapter.notifyItemInserted(inputAdapter.items.size() - 1);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // savePoll runs first, so App.currentPoll takes whatever currentPoll holds after
                // saving. The empty intent is returned with result code 20, and finish closes the
                // screen.
                Intent resultIntent = new Intent();
                activity.savePoll();
                App.currentPoll = activity.currentPoll;
                activity.setResult(20, resultIntent);
                activity.finish();
                return Unit.INSTANCE;
        }

    }

    // Runs a fresh instance for the same handler right away.
    public final Unit runWith(CoroutineScope coroutineScope, Continuation continuation) {
        // The return is always Unit whatever the body does. The default branch passes 4, so any
        // value outside 0 to 3 runs handler 4.
        Unit unit = Unit.INSTANCE;
        switch (value) {
            case 0:
                new PollsNewCustomInputsCoroutine(activity, continuation, 0).invokeSuspend(unit);
                return unit;
            case 1:
                new PollsNewCustomInputsCoroutine(activity, continuation, 1).invokeSuspend(unit);
                return unit;
            case 2:
                new PollsNewCustomInputsCoroutine(activity, continuation, 2).invokeSuspend(unit);
                return unit;
            case 3:
                new PollsNewCustomInputsCoroutine(activity, continuation, 3).invokeSuspend(unit);
                return unit;
            default:
                new PollsNewCustomInputsCoroutine(activity, continuation, 4).invokeSuspend(unit);
                return unit;
        }
    }

    public PollsNewCustomInputsCoroutine(PollsNewCustomInputsActivity pollsNewCustomInputsActivity, Continuation continuation, int value) {
        // super(3, ...) gives an arity of three: the scope, the view and the continuation.
        super(3, continuation);
        this.value = value;
        this.activity = pollsNewCustomInputsActivity;
    }
}

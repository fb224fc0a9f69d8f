/*
 * Runs one of thirteen option-screen branches on PollsNewOptionsActivity, chosen by index. The
 * branches cover theme, password, redirect and thanks-screen switches that show or hide their
 * sections, theme-subscription and next-poll requests, a fraudDetection flip, and saving the
 * options before finishing. invoke casts its first and third arguments and calls start, which
 * builds a fresh instance with the same activity and index and calls invokeSuspend on it directly
 * with Unit. invokeSuspend has no suspension point, so every branch completes on the calling
 * thread before invoke returns. Branches 0, 11 and the default first run a check on the
 * application; when it fails, they uncheck their switch and launch SubscriptionActivity instead.
 */
package app.callbacks;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import nl.lornevio.pollie.activities.PollsNewOptionsActivity;
import nl.lornevio.pollie.activities.SubscriptionActivity;
import nl.lornevio.pollie.databinding.ActivityPollsNewOptionsBinding;
import nl.lornevio.pollie.helper.App;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * One class serves all thirteen handlers: the fixed index picks the branch in invoke, start and
 * invokeSuspend alike, and the activity is the only other state.
 */
public final class PollsNewOptionsLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Chooses the branch in invoke, invokeSuspend and create. It is fixed at construction, and
     * create copies it into each new instance.
     */
    public final int index;
    /**
     * Shared by every branch. Each access to activity.binding checks for null and throws
     * UninitializedPropertyAccessException naming binding if it has not been set.
     */
    public final PollsNewOptionsActivity activity;

    /**
     * Stores activity and index, while the continuation goes to SuspendLambda. start passes the
     * caller's continuation into each new instance it builds.
     */
    public PollsNewOptionsLambda(PollsNewOptionsActivity activity, kotlin.coroutines.Continuation continuation, int index) {
        // The 3 passed to SuspendLambda is the arity, matching the three parameters of
        // Function3.invoke.
        super(3, continuation);
        this.index = index;
        this.activity = activity;
    }

    /**
     * Every index takes the same path: the clicked view is not read, and only the first and third
     * arguments are passed to start.
     */
    @Override
    public final kotlin.Unit invoke(Object scopeArg, Object viewArg, Object continuationArg) {
        // All cases are identical, so this switch adds no behavior. A new index needs its own case
        // in both start and invokeSuspend, or it runs the default branch.
        switch (this.index) {
            case 0:
                // The casts throw ClassCastException if scopeArg is not a CoroutineScope or
                // continuationArg not a Continuation, even though start never reads the scope and
                // viewArg is never read.
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return start(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            case 1:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return start(coroutineScope2, (kotlin.coroutines.Continuation) continuationArg);
            case 2:
                kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return start(coroutineScope3, (kotlin.coroutines.Continuation) continuationArg);
            case 3:
                kotlinx.coroutines.CoroutineScope coroutineScope4 = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return start(coroutineScope4, (kotlin.coroutines.Continuation) continuationArg);
            case 4:
                kotlinx.coroutines.CoroutineScope coroutineScope5 = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return start(coroutineScope5, (kotlin.coroutines.Continuation) continuationArg);
            case 5:
                kotlinx.coroutines.CoroutineScope coroutineScope6 = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return start(coroutineScope6, (kotlin.coroutines.Continuation) continuationArg);
            case 6:
                kotlinx.coroutines.CoroutineScope coroutineScope7 = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return start(coroutineScope7, (kotlin.coroutines.Continuation) continuationArg);
            case 7:
                kotlinx.coroutines.CoroutineScope coroutineScope8 = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return start(coroutineScope8, (kotlin.coroutines.Continuation) continuationArg);
            case 8:
                kotlinx.coroutines.CoroutineScope coroutineScope9 = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return start(coroutineScope9, (kotlin.coroutines.Continuation) continuationArg);
            case 9:
                kotlinx.coroutines.CoroutineScope coroutineScope10 = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return start(coroutineScope10, (kotlin.coroutines.Continuation) continuationArg);
            case 10:
                kotlinx.coroutines.CoroutineScope coroutineScope11 = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return start(coroutineScope11, (kotlin.coroutines.Continuation) continuationArg);
            case 11:
                kotlinx.coroutines.CoroutineScope coroutineScope12 = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return start(coroutineScope12, (kotlin.coroutines.Continuation) continuationArg);
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope13 = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return start(coroutineScope13, (kotlin.coroutines.Continuation) continuationArg);
        }
    }

    /**
     * Runs the action chosen by index against activity and always returns kotlin.Unit.INSTANCE.
     * visibility starts at GONE and is set to VISIBLE only on the branches that show something.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding;
        // Shared by cases 0 and 4: a branch that shows something sets VISIBLE, otherwise this GONE
        // default is applied.
        int visibility = View.GONE;
        // Every branch returns this same Unit.
        kotlin.Unit suspendResult = kotlin.Unit.INSTANCE;
        PollsNewOptionsActivity activity = this.activity;
        // Each branch returns suspendResult directly, none falls through, and none suspends, since
        // no branch calls a suspending function.
        switch (index) {
            case 0:
                // Rethrows if result holds a failure; start always passes Unit, so through that
                // path the call passes. Every case begins with it.
                ResultKt.throwOnFailure(result);
                Application application = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "application");
                // Only when this check on the application passes does the switch take effect;
                // otherwise pollsTheme is unchecked and SubscriptionActivity is started, leaving
                // the three containers as they were.
                if (com.bumptech.glide.e_2.z(application)) {
                    ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding2 = activity.binding;
                    if (activityPollsNewOptionsBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (activityPollsNewOptionsBinding2.pollsTheme.isChecked()) {
                        ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding3 = activity.binding;
                        if (activityPollsNewOptionsBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPollsNewOptionsBinding3.brandImageContainer.setVisibility(View.VISIBLE);
                        ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding4 = activity.binding;
                        if (activityPollsNewOptionsBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPollsNewOptionsBinding4.colorPickerContainer.setVisibility(View.VISIBLE);
                        // binding is re-read into the outer variable in both arms, so the single
                        // setVisibility after the if applies to chosenColorContainer either way.
                        activityPollsNewOptionsBinding = activity.binding;
                        if (activityPollsNewOptionsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // All three theme containers share one visibility: shown when pollsTheme
                        // is checked, and left gone when it is not.
                        visibility = View.VISIBLE;
                    } else {
                        ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding5 = activity.binding;
                        if (activityPollsNewOptionsBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPollsNewOptionsBinding5.brandImageContainer.setVisibility(View.GONE);
                        ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding6 = activity.binding;
                        if (activityPollsNewOptionsBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPollsNewOptionsBinding6.colorPickerContainer.setVisibility(View.GONE);
                        activityPollsNewOptionsBinding = activity.binding;
                        if (activityPollsNewOptionsBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // Example: pollsTheme checked gives VISIBLE for brandImageContainer,
                    // colorPickerContainer and chosenColorContainer, and unchecked gives GONE for
                    // all three.
                    activityPollsNewOptionsBinding.chosenColorContainer.setVisibility(visibility);
                } else {
                    ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding7 = activity.binding;
                    if (activityPollsNewOptionsBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityPollsNewOptionsBinding7.pollsTheme.setChecked(false);
                    // The same request code 16 is used by case 11 and the default branch for the
                    // same SubscriptionActivity.
                    activity.startActivityForResult(new Intent(activity, SubscriptionActivity.class), 16);
                }
                return suspendResult;
            // Cases 1, 2 and 3 run the same call and differ only in index.
            case 1:
                ResultKt.throwOnFailure(result);
                PollsNewOptionsActivity.requestThemeSubscription(activity);
                return suspendResult;
            case 2:
                ResultKt.throwOnFailure(result);
                PollsNewOptionsActivity.requestThemeSubscription(activity);
                return suspendResult;
            case 3:
                ResultKt.throwOnFailure(result);
                PollsNewOptionsActivity.requestThemeSubscription(activity);
                return suspendResult;
            case 4:
                ResultKt.throwOnFailure(result);
                ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding8 = activity.binding;
                if (activityPollsNewOptionsBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View passwordContainer;
                // passwordContainer ends VISIBLE exactly when hasPassword is checked; both arms
                // pick the same view and only the visibility differs.
                if (activityPollsNewOptionsBinding8.hasPassword.isChecked()) {
                    ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding15 = activity.binding;
                    if (activityPollsNewOptionsBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    passwordContainer = activityPollsNewOptionsBinding15.passwordContainer;
                    visibility = View.VISIBLE;
                } else {
                    ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding16 = activity.binding;
                    if (activityPollsNewOptionsBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    passwordContainer = activityPollsNewOptionsBinding16.passwordContainer;
                }
                passwordContainer.setVisibility(visibility);
                return suspendResult;
            case 5:
                ResultKt.throwOnFailure(result);
                // The options are saved and activity.poll is copied to the static App.currentPoll
                // before result code 12 and the empty Intent are set. setResult comes before
                // finish so the result is delivered when the activity closes.
                Intent intent = new Intent();
                activity.savePollOptions();
                App.currentPoll = activity.poll;
                activity.setResult(12, intent);
                activity.finish();
                return suspendResult;
            case 6:
                ResultKt.throwOnFailure(result);
                ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding9 = activity.binding;
                if (activityPollsNewOptionsBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Inverts fraudDetection from its current state, so each run flips it once.
                activityPollsNewOptionsBinding9.fraudDetection.setChecked(!activityPollsNewOptionsBinding9.fraudDetection.isChecked());
                return suspendResult;
            case 7:
                ResultKt.throwOnFailure(result);
                ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding10 = activity.binding;
                if (activityPollsNewOptionsBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View hiddenView;
                // Keeps the three end-of-poll choices exclusive. With redirectToAnotherPollie
                // checked, redirectToUrl and customThanksScreen are unchecked, nextPollContianer
                // is shown, and thanksScreenText and redirectUrl are hidden. Unchecked, only
                // nextPollContianer is hidden. Unlike case 11 and the default, this branch runs no
                // check on the application.
                if (activityPollsNewOptionsBinding10.redirectToAnotherPollie.isChecked()) {
                    ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding17 = activity.binding;
                    if (activityPollsNewOptionsBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityPollsNewOptionsBinding17.redirectToUrl.setChecked(false);
                    ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding18 = activity.binding;
                    if (activityPollsNewOptionsBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityPollsNewOptionsBinding18.customThanksScreen.setChecked(false);
                    ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding19 = activity.binding;
                    if (activityPollsNewOptionsBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityPollsNewOptionsBinding19.nextPollContianer.setVisibility(View.VISIBLE);
                    ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding20 = activity.binding;
                    if (activityPollsNewOptionsBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityPollsNewOptionsBinding20.thanksScreenText.setVisibility(View.GONE);
                    ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding21 = activity.binding;
                    if (activityPollsNewOptionsBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    hiddenView = activityPollsNewOptionsBinding21.redirectUrl;
                } else {
                    ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding22 = activity.binding;
                    if (activityPollsNewOptionsBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    hiddenView = activityPollsNewOptionsBinding22.nextPollContianer;
                }
                // A single shared hide: redirectUrl when checked, nextPollContianer when not.
                hiddenView.setVisibility(View.GONE);
                return suspendResult;
            case 8:
                ResultKt.throwOnFailure(result);
                // Cases 8, 9 and 10 all open the next-poll flow through the same static call.
                PollsNewOptionsActivity.openNextPollFlow(activity);
                return suspendResult;
            case 9:
                ResultKt.throwOnFailure(result);
                PollsNewOptionsActivity.openNextPollFlow(activity);
                return suspendResult;
            case 10:
                ResultKt.throwOnFailure(result);
                PollsNewOptionsActivity.openNextPollFlow(activity);
                return suspendResult;
            case 11:
                ResultKt.throwOnFailure(result);
                Application application2 = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application2, "application");
                // Mirrors case 7 for redirectToUrl but is gated like case 0: if the check fails,
                // the switch is unchecked and SubscriptionActivity starts with code 16.
                if (com.bumptech.glide.e_2.z(application2)) {
                    ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding11 = activity.binding;
                    if (activityPollsNewOptionsBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View hiddenView2;
                    // Example: with redirectToUrl checked, redirectToAnotherPollie and
                    // customThanksScreen become unchecked, redirectUrl is shown, and
                    // nextPollContianer and thanksScreenText are hidden. Unchecked, only
                    // redirectUrl is hidden.
                    if (activityPollsNewOptionsBinding11.redirectToUrl.isChecked()) {
                        ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding23 = activity.binding;
                        if (activityPollsNewOptionsBinding23 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPollsNewOptionsBinding23.redirectToAnotherPollie.setChecked(false);
                        ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding24 = activity.binding;
                        if (activityPollsNewOptionsBinding24 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPollsNewOptionsBinding24.customThanksScreen.setChecked(false);
                        ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding25 = activity.binding;
                        if (activityPollsNewOptionsBinding25 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPollsNewOptionsBinding25.redirectUrl.setVisibility(View.VISIBLE);
                        ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding26 = activity.binding;
                        if (activityPollsNewOptionsBinding26 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPollsNewOptionsBinding26.nextPollContianer.setVisibility(View.GONE);
                        ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding27 = activity.binding;
                        if (activityPollsNewOptionsBinding27 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        hiddenView2 = activityPollsNewOptionsBinding27.thanksScreenText;
                    } else {
                        ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding28 = activity.binding;
                        if (activityPollsNewOptionsBinding28 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        hiddenView2 = activityPollsNewOptionsBinding28.redirectUrl;
                    }
                    hiddenView2.setVisibility(View.GONE);
                } else {
                    ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding12 = activity.binding;
                    if (activityPollsNewOptionsBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The switch is cleared before the subscription screen is launched, and no
                    // visibility changes on this path.
                    activityPollsNewOptionsBinding12.redirectToUrl.setChecked(false);
                    activity.startActivityForResult(new Intent(activity, SubscriptionActivity.class), 16);
                }
                return suspendResult;
            default:
                // Reached for index 12 and for any index not listed, negatives included. It
                // handles customThanksScreen with the same gating as cases 0 and 11.
                ResultKt.throwOnFailure(result);
                Application application3 = activity.getApplication();
                Intrinsics.checkNotNullExpressionValue(application3, "application");
                if (com.bumptech.glide.e_2.z(application3)) {
                    ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding13 = activity.binding;
                    if (activityPollsNewOptionsBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View hiddenView3;
                    // Checked: the two redirect switches are unchecked, thanksScreenText is shown,
                    // and nextPollContianer and redirectUrl are hidden. Unchecked: only
                    // thanksScreenText is hidden.
                    if (activityPollsNewOptionsBinding13.customThanksScreen.isChecked()) {
                        ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding29 = activity.binding;
                        if (activityPollsNewOptionsBinding29 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPollsNewOptionsBinding29.redirectToAnotherPollie.setChecked(false);
                        ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding30 = activity.binding;
                        if (activityPollsNewOptionsBinding30 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPollsNewOptionsBinding30.redirectToUrl.setChecked(false);
                        ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding31 = activity.binding;
                        if (activityPollsNewOptionsBinding31 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPollsNewOptionsBinding31.thanksScreenText.setVisibility(View.VISIBLE);
                        ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding32 = activity.binding;
                        if (activityPollsNewOptionsBinding32 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityPollsNewOptionsBinding32.nextPollContianer.setVisibility(View.GONE);
                        ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding33 = activity.binding;
                        if (activityPollsNewOptionsBinding33 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        hiddenView3 = activityPollsNewOptionsBinding33.redirectUrl;
                    } else {
                        ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding34 = activity.binding;
                        if (activityPollsNewOptionsBinding34 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        hiddenView3 = activityPollsNewOptionsBinding34.thanksScreenText;
                    }
                    hiddenView3.setVisibility(View.GONE);
                } else {
                    ActivityPollsNewOptionsBinding activityPollsNewOptionsBinding14 = activity.binding;
                    if (activityPollsNewOptionsBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityPollsNewOptionsBinding14.customThanksScreen.setChecked(false);
                    // This is the same fallback as cases 0 and 11: the switch is cleared, then
                    // SubscriptionActivity is started with code 16.
                    activity.startActivityForResult(new Intent(activity, SubscriptionActivity.class), 16);
                }
                return suspendResult;
        }
    }

    /**
     * Builds a fresh instance with the same activity and index, then runs invokeSuspend on it at
     * once with kotlin.Unit.INSTANCE. The scope argument is not used. Any index above 11 becomes 12
     * here, and invokeSuspend treats 12 like any other value past 11.
     */
    public final kotlin.Unit start(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        // Returned by every case, whatever invokeSuspend returned.
        kotlin.Unit suspendResult = kotlin.Unit.INSTANCE;
        PollsNewOptionsActivity activity = this.activity;
        // The receiving instance never runs its own invokeSuspend; each call allocates a new one.
        // Example: index 15 or -1 falls to default, becomes 12, and runs the customThanksScreen
        // branch.
        switch (this.index) {
            case 0:
                // The value returned by invokeSuspend is dropped, and start returns its own Unit.
                // An exception from a branch, such as an unset binding, propagates out of start
                // and invoke.
                new PollsNewOptionsLambda(activity, continuation, 0).invokeSuspend(suspendResult);
                return suspendResult;
            case 1:
                new PollsNewOptionsLambda(activity, continuation, 1).invokeSuspend(suspendResult);
                return suspendResult;
            case 2:
                new PollsNewOptionsLambda(activity, continuation, 2).invokeSuspend(suspendResult);
                return suspendResult;
            case 3:
                new PollsNewOptionsLambda(activity, continuation, 3).invokeSuspend(suspendResult);
                return suspendResult;
            case 4:
                new PollsNewOptionsLambda(activity, continuation, 4).invokeSuspend(suspendResult);
                return suspendResult;
            case 5:
                new PollsNewOptionsLambda(activity, continuation, 5).invokeSuspend(suspendResult);
                return suspendResult;
            case 6:
                new PollsNewOptionsLambda(activity, continuation, 6).invokeSuspend(suspendResult);
                return suspendResult;
            case 7:
                new PollsNewOptionsLambda(activity, continuation, 7).invokeSuspend(suspendResult);
                return suspendResult;
            case 8:
                new PollsNewOptionsLambda(activity, continuation, 8).invokeSuspend(suspendResult);
                return suspendResult;
            case 9:
                new PollsNewOptionsLambda(activity, continuation, 9).invokeSuspend(suspendResult);
                return suspendResult;
            case 10:
                new PollsNewOptionsLambda(activity, continuation, 10).invokeSuspend(suspendResult);
                return suspendResult;
            case 11:
                new PollsNewOptionsLambda(activity, continuation, 11).invokeSuspend(suspendResult);
                return suspendResult;
            default:
                // Any index outside 0 to 11 becomes 12, which invokeSuspend also sends to its
                // default branch, so the outcome is the same as running this instance's own index.
                new PollsNewOptionsLambda(activity, continuation, 12).invokeSuspend(suspendResult);
                return suspendResult;
        }
    }
}

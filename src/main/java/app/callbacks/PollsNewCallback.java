/*
 * Routes the results of saving a poll and of removing an answer back into PollsNewActivity,
 * through one Function1 whose kind picks the behaviour. invoke dispatches on kind: 0 and 3 pass a
 * Poll to onPollSaved, 1 and any other value pass a Throwable to onError, and 2 takes an Answer
 * out of the list. onPollSaved and onError switch on kind a second time, so kind 0 gives the
 * create path and 3 the update path, while 1 gives the create failure and the rest the update
 * failure. Each save or error path hides the progress overlay and re-enables the fab before it
 * logs an analytics event; a successful save then sets RESULT_OK and finishes the activity.
 */
package app.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import kotlin.jvm.internal.Lambda;
import analytics.BundleUtils;
import errors.ApiError;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.data.RedirectPoll;
import nl.lornevio.pollie.databinding.ActivityPollsNewBinding;
import nl.lornevio.pollie.helper.App;
import kotlin.Unit;
import app.ui.AnalyticsLogger;
import app.ui.AppDependencies;
import styling.ButtonStyler;
import analytics.AnalyticsHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AndroidDialogsKt;
/**
 * Extends Kotlin's Lambda with arity 1 so it can be passed wherever a one-argument Kotlin function
 * is expected; every branch of invoke returns Unit.
 */
public final class PollsNewCallback extends Lambda implements Function1 {
    /**
     * Set once in the constructor; it selects the branch in invoke and again inside onPollSaved
     * and onError, so the same value must be used for both dispatches to agree.
     */
    public final int kind;
    public final PollsNewActivity activity;

    public PollsNewCallback(PollsNewActivity pollsNewActivity, int kind) {
        // super(1) records the function's arity of one argument.
        super(1);
        this.kind = kind;
        this.activity = pollsNewActivity;
    }

    /**
     * Handles a saved poll. Kind 0 takes the create branch; every other kind takes the update
     * branch, which in practice is kind 3, the only other kind that invoke routes here.
     */
    public final void onPollSaved(Poll poll) {
        switch (this.kind) {
            case 0:
                // A null poll throws NullPointerException naming "result" before any UI is
                // touched.
                Intrinsics.checkNotNullExpressionValue(poll, "result");
                PollsNewActivity pollsNewActivity = this.activity;
                FrameLayout frameLayout = pollsNewActivity.progressOverlay;
                // A null progressOverlay means the property was never assigned;
                // throwUninitializedPropertyAccessException throws, so the throw null after it is
                // never reached. The binding check below works the same way.
                if (frameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }
                com.bumptech.glide.e_2.hideProgressOverlay(frameLayout);
                ActivityPollsNewBinding activityPollsNewBinding = pollsNewActivity.binding;
                if (activityPollsNewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The fab is re-enabled on success as well as in onError, so either outcome leaves
                // it usable.
                activityPollsNewBinding.fab.setEnabled(true);
                AnalyticsLogger analyticsLogger = AppDependencies.getAnalyticsLogger();
                String pollId = poll.getId();
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                Bundle bundle = BundleUtils.createBundle(analyticsLogger, "poll_id", pollId);
                // When no FirebaseAnalytics instance is held, the event is skipped, though the
                // bundle has already been built.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("create_poll", bundle);
                }
                // RESULT_OK is sent with an empty Intent.
                pollsNewActivity.setResult(Activity.RESULT_OK, new Intent());
                // Only the create branch publishes the new poll through the static
                // App.currentPoll, plus a RedirectPoll that carries just its id and title.
                App.currentPoll = poll;
                App.currentRedirectPoll = new RedirectPoll(poll.getId(), poll.getTitle());
                // finish comes last, after the result and the static fields are set.
                pollsNewActivity.finish();
                return;
            // Update branch: the same steps as create, but it logs update_poll and leaves
            // App.currentPoll and App.currentRedirectPoll unchanged.
            default:
                Intrinsics.checkNotNullExpressionValue(poll, "result");
                PollsNewActivity pollsNewActivity2 = this.activity;
                FrameLayout frameLayout2 = pollsNewActivity2.progressOverlay;
                if (frameLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }
                com.bumptech.glide.e_2.hideProgressOverlay(frameLayout2);
                ActivityPollsNewBinding activityPollsNewBinding2 = pollsNewActivity2.binding;
                if (activityPollsNewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityPollsNewBinding2.fab.setEnabled(true);
                AnalyticsLogger analyticsLogger2 = AppDependencies.getAnalyticsLogger();
                String pollId2 = poll.getId();
                FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                Bundle bundle2 = BundleUtils.createBundle(analyticsLogger2, "poll_id", pollId2);
                if (firebaseAnalytics2 != null) {
                    firebaseAnalytics2.logEvent("update_poll", bundle2);
                }
                pollsNewActivity2.setResult(Activity.RESULT_OK, new Intent());
                pollsNewActivity2.finish();
                return;
        }
    }

    /**
     * Handles a failed save. Kind 1 is the create failure; every other kind is the update failure,
     * which in practice is kind 4 or above through invoke's default. Both paths hide the overlay,
     * re-enable the fab, may show an alert and then log an event.
     */
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullExpressionValue(error, "error");
                PollsNewActivity pollsNewActivity = this.activity;
                FrameLayout frameLayout = pollsNewActivity.progressOverlay;
                if (frameLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }
                com.bumptech.glide.e_2.hideProgressOverlay(frameLayout);
                ActivityPollsNewBinding activityPollsNewBinding = pollsNewActivity.binding;
                if (activityPollsNewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityPollsNewBinding.fab.setEnabled(true);
                // The ApiError message is used twice: as the alert body and as the "error"
                // analytics value.
                ApiError apiError = new ApiError(error);
                String message = apiError.message;
                // No dialog is shown while the activity is finishing or when e_2.handleError
                // returns true for this error. The failure event is logged in every case.
                if (!com.bumptech.glide.e_2.handleError(error, pollsNewActivity) && !pollsNewActivity.isFinishing()) {
                    // The alert takes message as its body and the something_went_wrong string as
                    // its title, and is shown at once; getButton returns the buttons only after
                    // show() has built the dialog, which is why styling follows show().
                    AlertDialog dialog = AndroidDialogsKt.alert(pollsNewActivity, message, pollsNewActivity.getString(R.string.something_went_wrong), PollsDialogAction.ALERT_17).show();
                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Intrinsics.checkNotNullExpressionValue(positiveButton, "getButton(AlertDialog.BUTTON_POSITIVE)");
                    ButtonStyler.stylePositive(positiveButton, pollsNewActivity);
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    Intrinsics.checkNotNullExpressionValue(negativeButton, "getButton(AlertDialog.BUTTON_NEGATIVE)");
                    ButtonStyler.styleNegative(negativeButton, pollsNewActivity);
                }
                AnalyticsLogger analyticsLogger = AppDependencies.getAnalyticsLogger();
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                Bundle bundle = BundleUtils.createBundle(analyticsLogger, "error", message);
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("create_poll_failure", bundle);
                }
                return;
            default:
                Intrinsics.checkNotNullExpressionValue(error, "error");
                PollsNewActivity pollsNewActivity2 = this.activity;
                FrameLayout frameLayout2 = pollsNewActivity2.progressOverlay;
                if (frameLayout2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }
                com.bumptech.glide.e_2.hideProgressOverlay(frameLayout2);
                ActivityPollsNewBinding activityPollsNewBinding2 = pollsNewActivity2.binding;
                if (activityPollsNewBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityPollsNewBinding2.fab.setEnabled(true);
                ApiError apiError2 = new ApiError(error);
                String message2 = apiError2.message;
                // Here isFinishing is tested first, so handleError is not called at all while the
                // activity is finishing.
                if (!pollsNewActivity2.isFinishing() && !com.bumptech.glide.e_2.handleError(error, pollsNewActivity2)) {
                    AlertDialog dialog2 = AndroidDialogsKt.alert(pollsNewActivity2, message2, pollsNewActivity2.getString(R.string.something_went_wrong), PollsDialogAction.ALERT_15).show();
                    Button positiveButton2 = dialog2.getButton(AlertDialog.BUTTON_POSITIVE);
                    Intrinsics.checkNotNullExpressionValue(positiveButton2, "getButton(AlertDialog.BUTTON_POSITIVE)");
                    ButtonStyler.stylePositive(positiveButton2, pollsNewActivity2);
                    Button negativeButton2 = dialog2.getButton(AlertDialog.BUTTON_NEGATIVE);
                    Intrinsics.checkNotNullExpressionValue(negativeButton2, "getButton(AlertDialog.BUTTON_NEGATIVE)");
                    ButtonStyler.styleNegative(negativeButton2, pollsNewActivity2);
                }
                AnalyticsLogger analyticsLogger2 = AppDependencies.getAnalyticsLogger();
                FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                Bundle bundle2 = BundleUtils.createBundle(analyticsLogger2, "error", message2);
                if (firebaseAnalytics2 != null) {
                    firebaseAnalytics2.logEvent("update_poll_failure", bundle2);
                }
                return;
        }
    }

    /**
     * Example: kind 3 with a Poll calls onPollSaved, whose switch falls to default and logs
     * update_poll; kind 5 with a Throwable reaches onError's default and logs update_poll_failure.
     * An argument of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onPollSaved((Poll) argument);
                return unit;
            case 1:
                onError((Throwable) argument);
                return unit;
            case 2:
                Answer answer = (Answer) argument;
                // A null answer throws NullPointerException naming "answer" before any list
                // changes.
                Intrinsics.checkNotNullParameter(answer, "answer");
                // The answer is flagged with _destroy and kept in removedAnswers rather than
                // discarded.
                answer.set_destroy(Boolean.TRUE);
                PollsNewActivity pollsNewActivity = this.activity;
                pollsNewActivity.removedAnswers.add(answer);
                // ArrayList.remove drops the first element equal to answer; if none matches, the
                // list is unchanged, yet the answer has still been added to removedAnswers.
                pollsNewActivity.answers.remove(answer);
                ArrayList<Answer> answers = pollsNewActivity.answers;
                // The whole answers list is handed to the adapter again so the shown rows match
                // it.
                pollsNewActivity.answersAdapter.setAnswers(answers);
                return unit;
            case 3:
                onPollSaved((Poll) argument);
                return unit;
            default:
                onError((Throwable) argument);
                return unit;
        }
    }
}

/*
 * Finishes an account update once the request started by AccountActionCoroutine ends. Mode 0
 * receives the saved User, and any other mode receives the Throwable. Both paths first hide the
 * progress overlay, then show an alert if the activity is still usable, rebuild the form with
 * setupForm, and log an analytics event when analytics is available. On success, the returned
 * user's details are also written to the app preferences, and its newsletter subscription is kept
 * on the fragment for the next save.
 */
package app.polls.email;

import analytics.AnalyticsHolder;

import analytics.BundleUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import errors.ApiError;

import kotlin.jvm.functions.Function1;
import app.callbacks.PollsDialogAction;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.data.NewsletterSubscription;
import nl.lornevio.pollie.data.User;
import nl.lornevio.pollie.fragments.AccountFragment;

import kotlin.Unit;
import app.ui.AnalyticsLogger;
import app.ui.AppDependencies;

import styling.ButtonStyler;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AndroidDialogsKt;
public final class AccountUpdateCallback extends Lambda implements Function1 {
    /**
     * 0 handles success; any other value handles failure.
     */
    public final int mode;
    public final AccountFragment fragment;

    public AccountUpdateCallback(AccountFragment accountFragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = accountFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit suspendResult = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                User user = (User) argument;
                FrameLayout progressOverlay = this.fragment.progressOverlay;
                Intrinsics.checkNotNull(progressOverlay);
                com.bumptech.glide.e_2.hideProgressOverlay(progressOverlay);

                // Keeping the server's subscription here lets the next form submission send its id
                // back.
                this.fragment.newsletterSubscription = user.getNewsletterSubscriptionAttributes();
                // The id, name, token and receive-emails flag are each stored only when the
                // response has them, so otherwise the old preference remains. The email below is
                // stored unconditionally, even when it is null.
                String id = user.getId();
                if (id != null) {
                    AppDependencies.getPreferences().setUserId(id);
                }
                String name = user.getName();
                if (name != null) {
                    AppDependencies.getPreferences().setUserName(name);
                }
                String authenticationToken = user.getAuthenticationToken();
                if (authenticationToken != null) {
                    AppDependencies.getPreferences().setAuthenticationToken(authenticationToken);
                }
                NewsletterSubscription newsletterSubscriptionAttributes = user.getNewsletterSubscriptionAttributes();
                if (newsletterSubscriptionAttributes != null) {
                    AppDependencies.getPreferences().setReceiveEmailUpdates(newsletterSubscriptionAttributes.getReceiveEmails());
                }
                AppDependencies.getPreferences().setUserEmail(user.getEmail());
                Activity activity = this.fragment.getActivity();
                // The success alert is shown only while an activity is attached and not finishing.
                // The message is the body, and the title is null.
                if (activity != null && !activity.isFinishing()) {
                    String message = this.fragment.requireContext().getString(R.string.update_account_success);
                    AlertDialog dialog = AndroidDialogsKt.alert(this.fragment.requireContext(), message, (String) null, PollsDialogAction.ALERT_1).show();
                    ButtonStyler.stylePositive(dialog.getButton(AlertDialog.BUTTON_POSITIVE), activity);
                    ButtonStyler.styleNegative(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), activity);
                }
                // setupForm runs whether or not the alert appears.
                this.fragment.setupForm();
                AnalyticsLogger analyticsLogger = AppDependencies.getAnalyticsLogger();
                String id2 = user.getId();
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                // The bundle is built even when analytics is null; in that case the event is
                // simply not logged.
                Bundle payload = BundleUtils.createBundle(analyticsLogger, "user_id", id2);
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("update_user", payload);
                }
                return suspendResult;
            default:
                Throwable error = (Throwable) argument;
                FrameLayout frameLayout = this.fragment.progressOverlay;
                Intrinsics.checkNotNull(frameLayout);
                com.bumptech.glide.e_2.hideProgressOverlay(frameLayout);

                // Computed once, so the same text is shown to the user and logged as the failure
                // event's error value.
                String msg = new ApiError(error).message;
                Activity currentActivity = this.fragment.getActivity();
                if (currentActivity != null) {
                    // The error dialog appears only when e_2.handleError returns false for this
                    // error and the activity is not finishing.
                    if (!com.bumptech.glide.e_2.handleError(error, this.fragment.getActivity()) && !currentActivity.isFinishing()) {
                        String string = this.fragment.requireContext().getString(R.string.something_went_wrong);
                        // Here the something_went_wrong string is the title and the API message is
                        // the body.
                        AlertDialog errorDialog = AndroidDialogsKt.alert(this.fragment.requireContext(), msg, string, PollsDialogAction.ALERT_3).show();
                        ButtonStyler.stylePositive(errorDialog.getButton(AlertDialog.BUTTON_POSITIVE), currentActivity);
                        ButtonStyler.styleNegative(errorDialog.getButton(AlertDialog.BUTTON_NEGATIVE), currentActivity);
                    }
                }
                // The form is rebuilt after a failure as well.
                this.fragment.setupForm();
                AnalyticsLogger failureLogger = AppDependencies.getAnalyticsLogger();
                FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                Bundle payload2 = BundleUtils.createBundle(failureLogger, "error", msg);
                if (firebaseAnalytics2 != null) {
                    firebaseAnalytics2.logEvent("update_user_failure", payload2);
                }
                return suspendResult;
        }
    }
}

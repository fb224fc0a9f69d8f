/*
 * Handles both outcomes of a sign-in request on the sign-in screen as a one-argument function;
 * type 0 takes the signed-in User and any other type takes the failure Throwable. On success it
 * hides the progress overlay, copies the user's details into preferences, logs a sign_in event and
 * finishes with RESULT_OK. On failure it hides the overlay, shows an error alert when the error is
 * not otherwise handled and the activity is not finishing, and logs sign_in_failure with the error
 * message. Both paths throw UninitializedPropertyAccessException if progressOverlay was never set.
 */
package app.callbacks;

import android.app.Activity;
import analytics.AnalyticsHolder;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.BundleUtils;
import app.ui.AnalyticsLogger;
import app.ui.AppDependencies;
import errors.ApiError;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.RegistrationsSignInActivity;
import nl.lornevio.pollie.data.NewsletterSubscription;
import nl.lornevio.pollie.data.User;
import styling.ButtonStyler;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AndroidDialogsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SignInResultHandler extends Lambda implements Function1 {
    // 0 handles a successful sign-in, any other value a failed one
    public final int type;
    public final RegistrationsSignInActivity activity;

    /**
     * The arity 1 passed to Lambda matches the single argument of invoke.
     */
    public SignInResultHandler(RegistrationsSignInActivity activity, int type) {
        super(1);
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        RegistrationsSignInActivity activity = this.activity;
        switch (type) {
            case 0: {
                // For type 0 the argument must be a User, and for any other type a Throwable. Any
                // other object fails with ClassCastException.
                User user = (User) result;
                FrameLayout progressOverlay = activity.progressOverlay;
                if (progressOverlay != null) {
                    com.bumptech.glide.e_2.hideProgressOverlay(progressOverlay);
                    String userId = user.getId();
                    // A null id, name or token skips its write, so whatever value was stored
                    // before stays in preferences.
                    if (userId != null) {
                        AppDependencies.getPreferences().setUserId(userId);
                    }
                    String userName = user.getName();
                    if (userName != null) {
                        AppDependencies.getPreferences().setUserName(userName);
                    }
                    String authenticationToken = user.getAuthenticationToken();
                    if (authenticationToken != null) {
                        AppDependencies.getPreferences().setAuthenticationToken(authenticationToken);
                    }
                    NewsletterSubscription newsletterSubscriptionAttributes = user.getNewsletterSubscriptionAttributes();
                    if (newsletterSubscriptionAttributes != null) {
                        // The email-updates choice is saved only when the user carries newsletter
                        // subscription data.
                        AppDependencies.getPreferences().setReceiveEmailUpdates(newsletterSubscriptionAttributes.getReceiveEmails());
                    }
                    // Unlike the fields above, the email is written without a null check.
                    AppDependencies.getPreferences().setUserEmail(user.getEmail());
                    AnalyticsLogger analyticsLogger = AppDependencies.getAnalyticsLogger();
                    String eventUserId = user.getId();
                    FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                    // The bundle has one key, user_id, holding the user's id.
                    Bundle bundle = BundleUtils.createBundle(analyticsLogger, "user_id", eventUserId);
                    // Without an analytics instance the event is dropped, but the sign-in still
                    // completes.
                    if (firebaseAnalytics != null) {
                        firebaseAnalytics.logEvent("sign_in", bundle);
                    }
                    // The caller sees success only after the user data above is stored.
                    activity.setResult(Activity.RESULT_OK, new Intent());
                    activity.finish();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                throw null;
            }
            default: {
                Throwable error = (Throwable) result;
                FrameLayout progressOverlay = activity.progressOverlay;
                if (progressOverlay != null) {
                    com.bumptech.glide.e_2.hideProgressOverlay(progressOverlay);
                    // The message from ApiError is used twice, as the alert's body and as the
                    // error value in the analytics event.
                    String localizedMessage = new ApiError(error).message;
                    // A dialog on a finishing activity cannot attach to its window, so it is
                    // skipped. It is also skipped when e_2.handleError returns true for this
                    // error.
                    if (!com.bumptech.glide.e_2.handleError(error, activity) && !activity.isFinishing()) {
                        // The alert shows the error text as its message under the
                        // something_went_wrong title.
                        AlertDialog alertDialog = AndroidDialogsKt.alert(activity, localizedMessage, activity.getString(R.string.something_went_wrong), PollsDialogAction.ALERT_10).show();
                        // getButton returns the buttons only after show().
                        Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        ButtonStyler.stylePositive(positiveButton, activity);
                        Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        ButtonStyler.styleNegative(negativeButton, activity);
                    }
                    // The failure event is logged whether or not the dialog was shown.
                    AnalyticsLogger analyticsLogger2 = AppDependencies.getAnalyticsLogger();
                    FirebaseAnalytics firebaseAnalytics2 = AnalyticsHolder.firebaseAnalytics;
                    Bundle bundle2 = BundleUtils.createBundle(analyticsLogger2, "error", localizedMessage);
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.logEvent("sign_in_failure", bundle2);
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                throw null;
            }
        }
    }
}

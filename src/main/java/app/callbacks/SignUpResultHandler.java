/*
 * Receives the outcome of a sign-up request for the registration screen. On success, it hides the
 * progress overlay, stores the returned account fields in app preferences, logs a sign_up
 * analytics event and finishes the activity with RESULT_OK. On failure, it hides the overlay and
 * logs sign_up_failure with the error message. It also shows an alert, unless the error was
 * handled elsewhere or the activity is closing.
 */
package app.callbacks;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.BundleUtils;
import errors.ApiError;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.RegistrationsActivity;
import nl.lornevio.pollie.data.NewsletterSubscription;
import nl.lornevio.pollie.data.User;
import analytics.AnalyticsHolder;
import styling.ButtonStyler;
import app.ui.AnalyticsLogger;
import app.ui.AppDependencies;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AndroidDialogsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Handles the sign-up response: kind 0 receives the created user, any other kind the error.
 */
public final class SignUpResultHandler extends Lambda implements Function1 {
    public final int kind;
    public final RegistrationsActivity activity;

    @Override
    public final Object invoke(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                User user = (User) result;
                Intrinsics.checkNotNullExpressionValue(user, "result");
                FrameLayout progressOverlay = activity.progressOverlay;
                if (progressOverlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }
                com.bumptech.glide.e_2.hideProgressOverlay(progressOverlay);
                String userId = user.getId();
                // The id, the name and the token are each stored only when present, so a null
                // field leaves that preference untouched.
                if (userId != null) {
                    AppDependencies.getPreferences().setUserId(userId);
                }

                String userName = user.getName();
                if (userName != null) {
                    AppDependencies.getPreferences().setUserName(userName);
                }

                String authToken = user.getAuthenticationToken();
                if (authToken != null) {
                    AppDependencies.getPreferences().setAuthenticationToken(authToken);
                }

                NewsletterSubscription subscription = user.getNewsletterSubscriptionAttributes();
                if (subscription != null) {
                    AppDependencies.getPreferences().setReceiveEmailUpdates(subscription.getReceiveEmails());
                }

                // Email is written without a null check, unlike the fields above.
                AppDependencies.getPreferences().setUserEmail(user.getEmail());
                AnalyticsLogger analyticsLogger = AppDependencies.getAnalyticsLogger();
                String signedUpId = user.getId();
                FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                Bundle bundle = BundleUtils.createBundle(analyticsLogger, "user_id", signedUpId);
                // If the shared analytics instance is null, the event is skipped; the bundle is
                // still built.
                if (analytics != null) {
                    analytics.logEvent("sign_up", bundle);
                }
                Intent intent = new Intent();
                // The caller sees a successful sign-up.
                activity.setResult(Activity.RESULT_OK, intent);
                // Finishing after setResult delivers RESULT_OK to the activity that started this
                // screen.
                activity.finish();
                return unit;
            }
            default: {
                Throwable error = (Throwable) result;
                Intrinsics.checkNotNullExpressionValue(error, "error");
                FrameLayout progressOverlay = activity.progressOverlay;
                if (progressOverlay == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progressOverlay");
                    throw null;
                }
                com.bumptech.glide.e_2.hideProgressOverlay(progressOverlay);
                // The message is derived before the dialog decision, so the failure event below
                // carries it either way.
                String message = new ApiError(error).message;
                // An alert appears only when handleError returns false and the activity is not
                // finishing, so no dialog is attached to a closing window.
                if (!com.bumptech.glide.e_2.handleError(error, activity) && !activity.isFinishing()) {
                    AlertDialog dialog = AndroidDialogsKt.alert(activity, message, activity.getString(R.string.something_went_wrong), PollsDialogAction.ALERT_17).show();
                    // The buttons are styled after show(), which is when AlertDialog creates them.
                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    Intrinsics.checkNotNullExpressionValue(positiveButton, "getButton(AlertDialog.BUTTON_POSITIVE)");
                    ButtonStyler.stylePositive(positiveButton, activity);
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    Intrinsics.checkNotNullExpressionValue(negativeButton, "getButton(AlertDialog.BUTTON_NEGATIVE)");
                    ButtonStyler.styleNegative(negativeButton, activity);
                }
                AnalyticsLogger analyticsLogger = AppDependencies.getAnalyticsLogger();
                FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                Bundle bundle = BundleUtils.createBundle(analyticsLogger, "error", message);
                if (analytics != null) {
                    // The failure event is logged whether or not a dialog was shown.
                    analytics.logEvent("sign_up_failure", bundle);
                }
                return unit;
            }
        }
    }

    public SignUpResultHandler(RegistrationsActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }
}

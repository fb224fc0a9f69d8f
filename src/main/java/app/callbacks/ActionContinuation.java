package app.callbacks;

import analytics.AnalyticsHolder;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import adapter.AnswerAdapter;
import adapter.AnswerResultAdapter;
import adapter.AnswerViewHolder;
import adapter.MessageAdapter;
import adapter.MultiTypeAdapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AnalyticsLogger;
import app.ui.AppDependencies;

import billing.BillingEventFactory;
import billing.BillingLogger;
import billing.BillingManager;
import billing.BillingResponses;
import billing.BillingResult;

import intrinsics.Intrinsics;
import dev.sasikanth.colorsheet.ColorSheet;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.SkuDetails;
import com.google.android.gms.internal.play_billing.j2_2;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.skydoves.balloon.Balloon;


import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logging.DefaultBillingLogger;

import navmenu.NavigationMenuAdapter;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.activities.PollsNewOptionsActivity;
import nl.lornevio.pollie.activities.SubscriptionActivity;
import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.data.CustomInput;
import nl.lornevio.pollie.data.FrequentlyAskedQuestion;
import nl.lornevio.pollie.data.Message;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.data.RedirectPoll;
import nl.lornevio.pollie.data.TenorGifData;
import nl.lornevio.pollie.databinding.ActivityPollsNewBinding;
import nl.lornevio.pollie.databinding.ActivityPollsNewOptionsBinding;
import nl.lornevio.pollie.helper.billing.BillingClientLifecycle;

import org.json.JSONObject;


import styling.ButtonStyler;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.BalloonSizeSpec;
import kotlinx.coroutines.BuildersKt;
import android.view.Gravity;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.ResultKt;
/**
 * Suspendable click action; {@code caseId} selects which of the screen actions is run.
 */
public final class ActionContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Selects the branch in every method. Cases 0 and 2 keep the activity in target and the
     * coroutine scope in state. Case 1 keeps the activity in state and the colour array in target.
     * Cases 3 to 10 keep the adapter in state and the clicked item in target. Any id of 10 or
     * above, or below 0, runs the default branch.
     */
    public final int caseId;
    public final Object target;
    public Object state;

    /**
     * Used for cases 0 and 2, where create stores the scope in state after construction.
     */
    public ActionContinuation(AppCompatActivity target, Continuation continuation, int caseId) {
        // 3 is the arity of invoke: scope, view and continuation.
        super(3, continuation);
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Unit invoke(Object scopeArg, Object viewArg, Object continuationArg) {
        switch (caseId) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                View view = (View) viewArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                View view = (View) viewArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                View view = (View) viewArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                View view = (View) viewArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                View view = (View) viewArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                View view = (View) viewArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                View view = (View) viewArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                View view = (View) viewArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                View view = (View) viewArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                View view = (View) viewArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            default:

                CoroutineScope scope = (CoroutineScope) scopeArg;
                View view = (View) viewArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object previousResult) {
        switch (caseId) {
            case 0: {
                ResultKt.throwOnFailure(previousResult);
                CoroutineScope scope = (CoroutineScope) this.state;
                PollsNewActivity activity = (PollsNewActivity) this.target;
                ActivityPollsNewBinding binding = activity.binding;
                // binding must be set before this action runs. A null binding goes to the
                // uninitialized-property error, not to a NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // A checked quiz box shows the description tooltip and switches the answers list
                // into quiz mode. Unchecking it takes both back.
                if (binding.quiz.isChecked()) {
                    Context context = activity;
                    String description = activity.getString(R.string.quiz_description);
                    Intrinsics.checkNotNullExpressionValue("getString(R.string.quiz_description)", description);
                    Balloon balloon = activity.tooltipBalloon = new Balloon.Builder(context)
                            .setWidth(BalloonSizeSpec.WRAP)
                            .setText(description)
                            .setTextGravity(Gravity.CENTER_HORIZONTAL)
                            .setBackgroundColor(ContextCompat.getColor(context, R.color.primaryColor))
                            .setTextColor(ContextCompat.getColor(context, R.color.primaryTextColor))
                            .setDismissWhenClicked(true)
                            .setPadding(8)
                            .setArrowOrientation(ArrowOrientation.BOTTOM)
                            .build();
                    Handler handler = new Handler(Looper.getMainLooper());
                    // The tooltip is set to go away after 3 seconds, posted on the main looper
                    // regardless of which thread runs this.
                    handler.postDelayed(balloon::dismiss, 3000L);
                    ActivityPollsNewBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    RecyclerView recyclerView = currentBinding.recyclerView;
                    // Asks for the holder at the last answer position. With zero answers, Math.abs
                    // turns -1 into 1, so the lookup never gets a negative position. If the result
                    // is missing or is not an AnswerViewHolder, answerHolder is null.
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(Math.abs(activity.answersAdapter.getItemCount() - 1));

                    AnswerViewHolder answerHolder = viewHolder instanceof AnswerViewHolder ? (AnswerViewHolder) viewHolder : null;

                    // answerHolder may be null here; it is passed on unchanged.
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PollsNewBalloonPoster(answerHolder, activity, null));
                    activity.answersAdapter.setQuizMode(true);
                } else {
                    // No tooltip exists until the quiz box has been checked once, hence the null
                    // check.
                    Balloon tooltipBalloon = activity.tooltipBalloon;
                    if (tooltipBalloon != null) {
                        tooltipBalloon.dismiss();
                    }
                    activity.answersAdapter.setQuizMode(false);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(previousResult);
                Application application = ((PollsNewOptionsActivity) this.state).getApplication();
                Intrinsics.checkNotNullExpressionValue("application", application);
                // The colour sheet opens only when this check on the application passes. Otherwise
                // the theme switch is reset before the subscription screen opens, so it does not
                // stay checked.
                if (com.bumptech.glide.e_2.z(application)) {
                    ColorSheet colorSheet = new ColorSheet();
                    int[] colors = (int[]) this.target;
                    PollsNewOptionsCallback colorListener = new PollsNewOptionsCallback((PollsNewOptionsActivity) this.state, 2);
                    Intrinsics.checkNotNullParameter("colors", colors);
                    colorSheet.colorPicker(colors, null, false, colorListener);
                    FragmentManager fragmentManager = ((PollsNewOptionsActivity) this.state).getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue("supportFragmentManager", fragmentManager);
                    // The tag is the name under which the fragment manager keeps this sheet.
                    colorSheet.show(fragmentManager, "ColorSheet");
                } else {
                    ActivityPollsNewOptionsBinding binding = ((PollsNewOptionsActivity) this.state).binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    binding.pollsTheme.setChecked(false);
                    Intent intent = new Intent((Context) this.state, SubscriptionActivity.class);
                    ((PollsNewOptionsActivity) this.state).startActivityForResult(intent, 16);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(previousResult);
                CoroutineScope scope = (CoroutineScope) this.state;

                AnalyticsLogger analyticsLogger = AppDependencies.getSettings();
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                analyticsLogger.getClass();
                Bundle eventBundle = new Bundle();
                eventBundle.putString("item_id", "subscription_button");
                eventBundle.putString("item_name", "subscription_button");
                eventBundle.putString("content_type", "button");
                // The select_content event is only sent when an analytics instance exists; the
                // bundle is built either way.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("select_content", eventBundle);
                }

                Application application = ((SubscriptionActivity) this.target).getApplication();
                Intrinsics.checkNotNullExpressionValue("application", application);
                // The same check as in case 1 decides between opening the store's subscription
                // page and starting a purchase.
                if (com.bumptech.glide.e_2.z(application)) {
                    // Already subscribed: open the Play Store subscription management page.
                    Intent viewIntent = new Intent("android.intent.action.VIEW");
                    String urlFormat = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s";
                    // The sku parameter is always "pro"; the package parameter is this app's own
                    // package name.
                    Object[] formatArgs = new Object[]{"pro", ((SubscriptionActivity) this.target).getPackageName()};
                    String url = String.format(urlFormat, Arrays.copyOf(formatArgs, 2));
                    Intrinsics.checkNotNullExpressionValue("format(format, *args)", url);
                    viewIntent.setData(Uri.parse(url));
                    ((SubscriptionActivity) this.target).startActivity(viewIntent);
                } else {
                    // Details for "pro" are looked up by key. A missing entry leads to the sign-in
                    // prompt instead of a purchase.
                    SkuDetails skuDetails = (SkuDetails) ((SubscriptionActivity) this.target).skuDetails.get("pro");
                    if (skuDetails == null) {
                        SubscriptionActivity activity = (SubscriptionActivity) this.target;
                        AppDependencies.getPreferences().getClass();

                        // No dialog is built once the activity is finishing.
                        if (!activity.isFinishing()) {
                            String message = activity.getString(R.string.redirect_to_sign_in);
                            Intrinsics.checkNotNullExpressionValue("getString(R.string.redirect_to_sign_in)", message);
                            AlertDialog dialog = ae.h_2.a(activity, message, null, new SignInDialogListener(activity, 1)).show();

                            Button positiveButton = dialog.getButton(-1);
                            Intrinsics.checkNotNullExpressionValue("getButton(AlertDialog.BUTTON_POSITIVE)", positiveButton);
                            ButtonStyler.stylePositive(positiveButton, activity);

                            Button negativeButton = dialog.getButton(-2);
                            Intrinsics.checkNotNullExpressionValue("getButton(AlertDialog.BUTTON_NEGATIVE)", negativeButton);
                            ButtonStyler.styleNegative(negativeButton, activity);
                        }

                    } else {
                        // Build the billing flow parameters for the "pro" subscription and launch the purchase.
                        SubscriptionActivity activity = (SubscriptionActivity) this.target;
                        BillingClientLifecycle lifecycle = activity.billingLifecycle;

                        // Without a billing lifecycle, nothing is launched and nothing is logged.
                        if (lifecycle != null) {
                            BillingManager billingClient = lifecycle.billingClient;
                            if (billingClient == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                            }
                            BillingResult result = billingClient.launchBillingFlow(activity, skuDetails);

                            // result comes from the launch block above. Its code and debug message
                            // are read for the final bookkeeping.
                            Intrinsics.checkNotNullExpressionValue("billingClient.launchBillingFlow(activity, params)", result);
                            int responseCode = result.responseCode;
                            Intrinsics.checkNotNullExpressionValue("billingResult.debugMessage", result.debugMessage);
                            AppDependencies.getPreferences().getClass();
                            new Integer(responseCode);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(previousResult);
                // Each of cases 3 to 10 forwards the clicked item to the listener of the stored
                // adapter. If no listener is set, the click does nothing.
                Function1 listener = ((AnswerAdapter) this.state).listener;
                if (listener != null) {
                    listener.invoke((Answer) this.target);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(previousResult);
                Function1 listener = ((AnswerResultAdapter) this.state).listener;
                if (listener != null) {
                    listener.invoke((Answer) this.target);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(previousResult);
                // checkedItem must hold an Function1 or null; any other value fails the cast.
                Function1 listener = (Function1) ((NavigationMenuAdapter) this.state).checkedItem;
                if (listener != null) {
                    listener.invoke((CustomInput) this.target);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(previousResult);
                Function1 listener = ((MultiTypeAdapter) this.state).getListener();
                if (listener != null) {
                    listener.invoke((FrequentlyAskedQuestion) this.target);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ResultKt.throwOnFailure(previousResult);
                MessageAdapter adapter = (MessageAdapter) this.state;
                Function1 listener;
                // Both branches pick the same listener, so the adapter type does not change the
                // outcome.
                switch (adapter.type) {
                    case 0:
                        listener = adapter.listener;
                        break;
                    default:
                        listener = adapter.listener;
                        break;
                }

                if (listener != null) {
                    listener.invoke((Message) this.target);
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ResultKt.throwOnFailure(previousResult);
                Function1 listener = ((MultiTypeAdapter) this.state).getListener();
                if (listener != null) {
                    listener.invoke((Poll) this.target);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ResultKt.throwOnFailure(previousResult);
                Function1 listener = ((MultiTypeAdapter) this.state).getListener();
                if (listener != null) {
                    listener.invoke((RedirectPoll) this.target);
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(previousResult);
                MessageAdapter adapter = (MessageAdapter) this.state;
                Function1 listener;
                switch (adapter.type) {
                    case 0:
                        listener = adapter.listener;
                        break;
                    default:
                        listener = adapter.listener;
                        break;
                }
                if (listener != null) {
                    listener.invoke((TenorGifData) this.target);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a fresh instance for each click, so state and target are never shared between runs.
     * The action then runs at once with UNIT as its previous result.
     */
    public final Unit start(CoroutineScope scope, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0: {
                ActionContinuation action = new ActionContinuation((PollsNewActivity) target, continuation, 0);
                action.state = scope;
                // The scope has to be stored before invokeSuspend, which reads it from state.
                action.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                new ActionContinuation((PollsNewOptionsActivity) this.state, (int[]) target, continuation, 1).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                ActionContinuation action = new ActionContinuation((SubscriptionActivity) target, continuation, 2);
                action.state = scope;
                action.invokeSuspend(unit);
                return unit;
            }
            case 3: {
                new ActionContinuation((AnswerAdapter) this.state, (Answer) target, continuation, 3).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                new ActionContinuation((AnswerResultAdapter) this.state, (Answer) target, continuation, 4).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                new ActionContinuation((NavigationMenuAdapter) this.state, (CustomInput) target, continuation, 5).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                new ActionContinuation((MultiTypeAdapter) this.state, (FrequentlyAskedQuestion) target, continuation, 6).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                new ActionContinuation((MessageAdapter) this.state, (Message) target, continuation, 7).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                new ActionContinuation((MultiTypeAdapter) this.state, (Poll) target, continuation, 8).invokeSuspend(unit);
                return unit;
            }
            case 9: {
                new ActionContinuation((MultiTypeAdapter) this.state, (RedirectPoll) target, continuation, 9).invokeSuspend(unit);
                return unit;
            }
            default: {
                // Passes 10 so the new instance also takes the default branch.
                new ActionContinuation((MessageAdapter) this.state, (TenorGifData) target, continuation, 10).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Used for cases 1 and 3 to 10. The item must be Serializable at compile time; the int[] used
     * by case 1 qualifies.
     */
    public ActionContinuation(Object state, Serializable target, Continuation continuation, int caseId) {
        super(3, continuation);
        this.caseId = caseId;
        this.state = state;
        this.target = target;
    }
}

/*
 * Runs the click actions of several screens as coroutine lambdas, with one class serving eleven
 * actions chosen by caseId. These range from the quiz toggle and theme colour picker on poll
 * creation, through the subscription purchase button, to handing clicked items to adapter
 * listeners. A caller invokes it with a scope, a view and a continuation. invoke passes the scope
 * and continuation to start, which builds a fresh instance with the same caseId and the right
 * state and target, then runs its invokeSuspend at once on the calling thread. state holds the
 * CoroutineScope for cases 0 and 2 and the owning adapter or activity for the rest, while target
 * holds the activity, colour array or clicked item. The purchase case builds billing flow
 * parameters, validates them and walks the billing client's support checks before starting a proxy
 * purchase activity, logging each failure with an event code.
 */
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
import billing.StandardPurchaseRequest;
import billing.SkuDetailsRequest;
import billing.BillingFlowParamsBuilder;
import billing.BillingFlowParams;
import billing.BillingFlowOptions;
import billing.BillingLogger;
import billing.BillingManager;
import billing.BillingResponses;
import billing.BillingResult;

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

import adapter.CustomInputAdapter;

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

import preconditions.Check;

import styling.ButtonStyler;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.BalloonSizeSpec;
import kotlinx.coroutines.BuildersKt;
import android.view.Gravity;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AndroidDialogsKt;
/**
 * Suspendable click action; {@code caseId} selects which of the screen actions is run.
 */
public final class ActionContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Chooses the action in invokeSuspend and the constructor used in start. Values 0 to 9 have
     * their own branches, and every other value falls to the default, which start rebuilds as
     * caseId 10 for the MessageAdapter and TenorGifData action.
     */
    public final int caseId;
    /**
     * The object the action works on: the PollsNewActivity for case 0, the colour array for case
     * 1, the SubscriptionActivity for case 2, and the clicked data item such as an Answer or Poll
     * for the adapter cases. invokeSuspend casts it to the type its case expects, so a mismatch
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Unlike the other fields this one is mutable. For cases 0 and 2, start writes the
     * CoroutineScope here after construction; for the other cases the four-argument constructor
     * sets it to the activity or adapter that owns the binding or listener.
     */
    public Object state;

    /**
     * Used for cases 0 and 2, where the owning activity is the target. state stays null until
     * start assigns the scope, so invokeSuspend must not run on an instance built this way before
     * that. The arity 3 given to SuspendLambda matches the three arguments of Function3.
     */
    public ActionContinuation(AppCompatActivity target, Continuation continuation, int caseId) {
        super(3, continuation);
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Entry point as a three-argument function: the first argument must be a CoroutineScope and
     * the third a Continuation, or the casts throw. The second argument, the clicked view, is not
     * passed on. Every branch does the same casts and hands off to start, so the result is Unit
     * once start returns.
     */
    @Override
    public final Unit invoke(Object scopeArg, Object viewArg, Object continuationArg) {
        switch (caseId) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 1: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            case 9: {
                CoroutineScope scope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
            }
            default:

                CoroutineScope scope = (CoroutineScope) scopeArg;
                Continuation continuation = (Continuation) continuationArg;

                return this.start(scope, continuation);
        }
    }

    /**
     * Runs the action for caseId synchronously: every branch returns Unit or throws. Each branch
     * first calls ResultKt.throwOnFailure, which rethrows if previousResult is a failed Kotlin
     * Result; start passes Unit, so that call lets it through.
     */
    @Override
    public final Object invokeSuspend(Object previousResult) {
        switch (caseId) {
            case 0: {
                ResultKt.throwOnFailure(previousResult);
                // The scope that start stored in state is the one the balloon poster coroutine is
                // launched in, which ties that coroutine to the caller's scope and its
                // cancellation.
                CoroutineScope scope = (CoroutineScope) this.state;
                PollsNewActivity activity = (PollsNewActivity) this.target;
                ActivityPollsNewBinding binding = activity.binding;
                // binding is a lateinit property on the activity; reading it before it is set
                // throws UninitializedPropertyAccessException here instead of a
                // NullPointerException further on.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                // When the quiz switch is checked, this builds and stores a tooltip, schedules its
                // dismissal and puts the answers adapter into quiz mode. When it is unchecked, it
                // dismisses any stored tooltip and leaves quiz mode.
                if (binding.quiz.isChecked()) {
                    Context context = activity;
                    String description = activity.getString(R.string.quiz_description);
                    Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.quiz_description)");
                    // The Balloon uses wrap width, centred text, the primary colours, a bottom
                    // arrow and dismissal on click. It is stored in activity.tooltipBalloon so the
                    // unchecked branch can dismiss it later. This block builds it but does not
                    // itself show it.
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
                    // The dismiss is posted to the main looper with a 3000 ms delay. The method
                    // reference is bound to this balloon, so the delayed dismiss targets it even
                    // if a later toggle replaces activity.tooltipBalloon.
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(balloon::dismiss, 3000L);
                    ActivityPollsNewBinding currentBinding = activity.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    RecyclerView recyclerView = currentBinding.recyclerView;
                    // Looks up the holder of the last answer row: with 5 answers the position is
                    // 4, and with an empty adapter count minus one is -1, which Math.abs turns
                    // into 1. findViewHolderForAdapterPosition returns null when no laid-out row
                    // has that position.
                    RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(Math.abs(activity.answersAdapter.getItemCount() - 1));

                    // A holder of any other type, or no holder at all, is passed on as null.
                    AnswerViewHolder answerHolder = viewHolder instanceof AnswerViewHolder ? (AnswerViewHolder) viewHolder : null;

                    // The poster coroutine receives the holder and the activity, whose
                    // tooltipBalloon was set just above. It is launched with
                    // CoroutineStart.DEFAULT and an empty extra context, so it runs in the context
                    // of scope.
                    BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PollsNewBalloonPoster(answerHolder, activity, null));
                    activity.answersAdapter.setQuizMode(true);
                } else {
                    // The stored balloon is null if the switch was never checked. It is dismissed
                    // here, but the field keeps its reference.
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
                // For case 1, state is the PollsNewOptionsActivity and target the colour array,
                // both set by start through the four-argument constructor.
                Application application = ((PollsNewOptionsActivity) this.state).getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "application");
                // The result of e_2.z for the application chooses between the colour picker and
                // the subscription screen.
                if (com.bumptech.glide.e_2.z(application)) {
                    // The picker is offered the colours from target, with null and false for its
                    // remaining options. Its listener is a PollsNewOptionsCallback built with code
                    // 2 on the same activity, and the sheet is shown through the support
                    // FragmentManager under the tag "ColorSheet".
                    ColorSheet colorSheet = new ColorSheet();
                    int[] colors = (int[]) this.target;
                    PollsNewOptionsCallback colorListener = new PollsNewOptionsCallback((PollsNewOptionsActivity) this.state, 2);
                    Intrinsics.checkNotNullParameter(colors, "colors");
                    colorSheet.colorPicker(colors, null, false, colorListener);
                    FragmentManager fragmentManager = ((PollsNewOptionsActivity) this.state).getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    colorSheet.show(fragmentManager, "ColorSheet");
                } else {
                    ActivityPollsNewOptionsBinding binding = ((PollsNewOptionsActivity) this.state).binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    // When the check fails, the pollsTheme switch is turned back off before
                    // leaving, so it does not stay on while no picker is shown.
                    binding.pollsTheme.setChecked(false);
                    // SubscriptionActivity is started for a result with request code 16; any
                    // handling of its outcome in the activity has to check that code.
                    Intent intent = new Intent((Context) this.state, SubscriptionActivity.class);
                    ((PollsNewOptionsActivity) this.state).startActivityForResult(intent, 16);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(previousResult);
                CoroutineScope scope = (CoroutineScope) this.state;

                // The click is recorded as a Firebase select_content event with item_id and
                // item_name "subscription_button" and content_type "button". This happens before
                // any purchase check, so it is counted whatever follows.
                AnalyticsLogger analyticsLogger = AppDependencies.getAnalyticsLogger();
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;
                // getClass throws NullPointerException when getAnalyticsLogger returns null, so a
                // logger must be present even though the event is sent through
                // AnalyticsHolder.firebaseAnalytics.
                analyticsLogger.getClass();
                Bundle eventBundle = new Bundle();
                eventBundle.putString("item_id", "subscription_button");
                eventBundle.putString("item_name", "subscription_button");
                eventBundle.putString("content_type", "button");
                // The event is dropped without error when the shared FirebaseAnalytics instance
                // has not been set.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("select_content", eventBundle);
                }

                Application application = ((SubscriptionActivity) this.target).getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "application");
                // This is the same e_2.z check on the application as in case 1. When it passes,
                // the user is sent to the store page; otherwise the purchase path runs.
                if (com.bumptech.glide.e_2.z(application)) {
                    // Already subscribed: open the Play Store subscription management page.
                    Intent viewIntent = new Intent("android.intent.action.VIEW");
                    String urlFormat = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s";
                    Object[] formatArgs = new Object[]{"pro", ((SubscriptionActivity) this.target).getPackageName()};
                    // Arrays.copyOf copies the two arguments for the varargs format call. That
                    // gives a URL ending in "sku=pro&package=" followed by the value of
                    // getPackageName().
                    String url = String.format(urlFormat, Arrays.copyOf(formatArgs, 2));
                    Intrinsics.checkNotNullExpressionValue(url, "format(format, *args)");
                    viewIntent.setData(Uri.parse(url));
                    ((SubscriptionActivity) this.target).startActivity(viewIntent);
                } else {
                    // The "pro" SkuDetails must already be in the activity's skuDetails map; when
                    // the entry is missing, the sign-in prompt is shown instead of a purchase.
                    SkuDetails skuDetails = (SkuDetails) ((SubscriptionActivity) this.target).skuDetails.get("pro");
                    if (skuDetails == null) {
                        SubscriptionActivity activity = (SubscriptionActivity) this.target;
                        // getClass throws NullPointerException here if getCrashLogger returns
                        // null.
                        AppDependencies.getCrashLogger().getClass();

                        // The dialog is shown only while the activity is not finishing, because a
                        // dialog attached to a finishing activity cannot be shown reliably.
                        if (!activity.isFinishing()) {
                            String message = activity.getString(R.string.redirect_to_sign_in);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.redirect_to_sign_in)");
                            // The Anko alert uses the redirect_to_sign_in text with no title, and
                            // SignInDialogListener with code 1 configures its builder. show
                            // returns the AlertDialog whose buttons are styled next.
                            AlertDialog dialog = AndroidDialogsKt.alert(activity, message, null, new SignInDialogListener(activity, 1)).show();

                            // getButton returns null for a button that was never added, and the
                            // not-null checks then throw. The builder code therefore has to add
                            // both a positive and a negative button.
                            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            Intrinsics.checkNotNullExpressionValue(positiveButton, "getButton(AlertDialog.BUTTON_POSITIVE)");
                            ButtonStyler.stylePositive(positiveButton, activity);

                            Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                            Intrinsics.checkNotNullExpressionValue(negativeButton, "getButton(AlertDialog.BUTTON_NEGATIVE)");
                            ButtonStyler.styleNegative(negativeButton, activity);
                        }

                    } else {
                        // Build the billing flow parameters for the "pro" subscription and launch the purchase.
                        BillingFlowParamsBuilder paramsBuilder = new BillingFlowParamsBuilder();
                        // The builder gets a one-element list holding the "pro" details. With this
                        // single non-null SKU, hasSkuDetails is true and the checks for several
                        // SKUs below are skipped.
                        ArrayList skuDetailsList = new ArrayList<>();
                        skuDetailsList.add(skuDetails);
                        paramsBuilder.skuDetailsList = skuDetailsList;
                        boolean hasSkuDetails = !skuDetailsList.isEmpty();
                        // productDetailsParams comes from the fresh builder; if it holds any
                        // entries alongside the SKU list, the both-given check throws.
                        List productDetailsParams = (List) paramsBuilder.productDetailsParams;
                        boolean hasProductDetails = false;
                        if (productDetailsParams != null && !productDetailsParams.isEmpty()) {
                            hasProductDetails = true;
                        }

                        // Exactly one source of product details is accepted. Giving neither or
                        // both throws IllegalArgumentException before anything is launched.
                        if (!hasSkuDetails && !hasProductDetails) {
                            throw new IllegalArgumentException("Details of the products must be provided.");
                        }
                        if (hasSkuDetails && hasProductDetails) {
                            throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
                        }
                        if (!hasSkuDetails) {
                            Check.checkNotNull(((List) paramsBuilder.productDetailsParams).get(0));
                            if (((List) paramsBuilder.productDetailsParams).size() > 0) {
                                Check.checkNotNull(((List) paramsBuilder.productDetailsParams).get(0));
                                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                            }
                            throw null;
                        }
                        // A null entry in the SKU list is rejected here, before any of its fields
                        // are read.
                        if (((ArrayList) paramsBuilder.skuDetailsList).contains(null)) {
                            throw new IllegalArgumentException("SKU cannot be null.");
                        }
                        // These rules apply to several SKUs, say three. Each SKU must share the
                        // first SKU's type and its packageName, except that a pair where either
                        // side has type play_pass_subs is exempt from both checks.
                        if (((ArrayList) paramsBuilder.skuDetailsList).size() > 1) {
                            SkuDetails firstDetails = (SkuDetails) ((ArrayList) paramsBuilder.skuDetailsList).get(0);
                            String firstType = firstDetails.getType();
                            List typeCheckList = (ArrayList) paramsBuilder.skuDetailsList;
                            int typeCheckCount = typeCheckList.size();
                            for (int i = 0; i < typeCheckCount; i++) {
                                SkuDetails otherDetails = (SkuDetails) typeCheckList.get(i);
                                if (!firstType.equals("play_pass_subs") && !otherDetails.getType().equals("play_pass_subs")
                                        && !firstType.equals(otherDetails.getType())) {
                                    throw new IllegalArgumentException("SKUs should have the same type.");
                                }
                            }

                            // packageName is read with optString from the JSONObject in b, which
                            // yields an empty string when the key is absent. SKUs that all lack
                            // the key therefore compare equal.
                            String firstPackageName = firstDetails.b.optString("packageName");
                            List packageCheckList = (ArrayList) paramsBuilder.skuDetailsList;
                            int packageCheckCount = packageCheckList.size();
                            for (int i = 0; i < packageCheckCount; i++) {
                                SkuDetails otherDetails = (SkuDetails) packageCheckList.get(i);
                                if (!firstType.equals("play_pass_subs") && !otherDetails.getType().equals("play_pass_subs")
                                        && !firstPackageName.equals(otherDetails.b.optString("packageName"))) {
                                    throw new IllegalArgumentException("All SKUs must have the same package name.");
                                }
                            }
                        }
                        BillingFlowParams flowParams = new BillingFlowParams();

                        boolean hasPackageName;
                        // hasPackageName is true only when the first SKU's packageName is
                        // non-empty. This flag alone makes hasExtraParams true later, so a SKU
                        // with a package name needs extra-params support.
                        if (hasSkuDetails && !((SkuDetails) ((ArrayList) paramsBuilder.skuDetailsList).get(0)).b.optString("packageName").isEmpty()) {
                            hasPackageName = true;
                        } else {
                            if (hasProductDetails) {
                                Check.checkNotNull(((List) paramsBuilder.productDetailsParams).get(0));
                                throw null;
                            }
                            hasPackageName = false;
                        }

                        flowParams.hasPackageName = hasPackageName;
                        flowParams.accountId = (String) paramsBuilder.accountId;
                        flowParams.obfuscatedProfileId = (String) paramsBuilder.obfuscatedProfileId;
                        BillingFlowOptions oldSkuOptions = (BillingFlowOptions) paramsBuilder.oldSkuOptions;
                        // getClass throws NullPointerException when the builder has no
                        // oldSkuOptions, so one must be set before this point.
                        oldSkuOptions.getClass();

                        // Both inputs here are null and TextUtils.isEmpty(null) is true.
                        // hasOldSkuPurchase and hasExternalTransactionId both come out false, so
                        // the both-given check below cannot fire.
                        boolean hasOldSkuPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
                        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);

                        if (hasOldSkuPurchase && hasExternalTransactionId) {
                            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
                        }
                        // With both flags false, this throws unless
                        // oldSkuOptions.isSubscriptionUpdate is true, so the builder's options
                        // decide whether the flow can go on.
                        if (!oldSkuOptions.isSubscriptionUpdate && !hasOldSkuPurchase && !hasExternalTransactionId) {
                            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
                        }

                        // updateParams is built with null for t and u and zero for g and r. In the
                        // launch code a zero r falls back to g for prorationMode, and non-empty t
                        // and u are sent as oldSkuPurchaseToken and originalExternalTransactionId,
                        // so none of these is sent with the values set here.
                        androidx.activity.result.h_2 updateParams = new androidx.activity.result.h_2(null);
                        updateParams.t = null;
                        updateParams.g = 0;
                        updateParams.r = 0;
                        updateParams.u = null;
                        flowParams.updateParams = updateParams;
                        ArrayList builderSkuDetails = (ArrayList) paramsBuilder.skuDetailsList;
                        // The SKU list is copied into the params, so later changes to the
                        // builder's list do not reach the launch; a null list becomes an empty
                        // one.
                        flowParams.skuDetailsList = builderSkuDetails != null ? new ArrayList<>(builderSkuDetails) : new ArrayList<>();
                        flowParams.offerPersonalized = paramsBuilder.offerPersonalized;

                        List builderProductDetails = (List) paramsBuilder.productDetailsParams;
                        com.google.android.gms.internal.play_billing.f_2 productDetails;
                        // Non-null product details are passed through f_2.r; otherwise
                        // productDetails is set to j_2.v.
                        if (builderProductDetails != null) {
                            productDetails = com.google.android.gms.internal.play_billing.f_2.r(builderProductDetails);
                        } else {
                            com.google.android.gms.internal.play_billing.d_2 listFactory = com.google.android.gms.internal.play_billing.f_2.r;
                            productDetails = com.google.android.gms.internal.play_billing.j_2.v;
                        }

                        flowParams.productDetails = productDetails;
                        SubscriptionActivity activity = (SubscriptionActivity) this.target;
                        // Without a billing lifecycle nothing is launched and the click has no
                        // further effect. A lifecycle whose billingClient was never set throws
                        // UninitializedPropertyAccessException.
                        BillingClientLifecycle lifecycle = activity.billingLifecycle;

                        if (lifecycle != null) {
                            BillingManager billingClient = lifecycle.billingClient;
                            if (billingClient == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                            }

                            BillingResult result;
                            // Each outcome leaves the labeled block launch with result set. The
                            // checks run in a fixed order: connection, readiness, subscription
                            // support, extra params, additional SKUs, then price-change support.
                            // The first one that fails decides the result.
                            launch: {
                                // Both the connection and its service must be non-null; otherwise
                                // the result is SERVICE_UNAVAILABLE, logged with event code 12.
                                if (billingClient.connection != null && billingClient.connection.service != null) {
                                    BillingLogger logger;
                                    j2_2 event;
                                    // A connection that is not ready yields SERVICE_DISCONNECTED,
                                    // which is logged with event code 2 and passed to
                                    // notifyResult.
                                    if (!billingClient.isReady()) {
                                        logger = billingClient.logger;
                                        result = BillingResponses.SERVICE_DISCONNECTED;
                                        event = BillingEventFactory.create(2, 2, result);
                                        ((DefaultBillingLogger) logger).log(event);
                                        billingClient.notifyResult(result);
                                    } else {
                                        // The params' SKU list is copied again, so the launch
                                        // works on a list of its own.
                                        ArrayList skuList = new ArrayList<>();
                                        skuList.addAll(flowParams.skuDetailsList);
                                        com.google.android.gms.internal.play_billing.f_2 productDetailsList = flowParams.productDetails;

                                        Iterator skuIterator = skuList.iterator();
                                        // The first SKU supplies productId and type for the
                                        // request. getClass on it throws NullPointerException if
                                        // the list is empty, so this path requires at least one
                                        // SKU.
                                        SkuDetails firstSku = (SkuDetails) (skuIterator.hasNext() ? skuIterator.next() : null);
                                        Iterator productIterator = productDetailsList.iterator();
                                        // The first product's details, if any; with SKU details there are none.
                                        Object firstProduct = productIterator.hasNext() ? productIterator.next() : null;
                                        firstSku.getClass();
                                        String productId = firstSku.b.optString("productId");
                                        String skuType = firstSku.getType();
                                        // A "subs" SKU needs subscriptionsSupported; otherwise
                                        // SUBSCRIPTIONS_NOT_SUPPORTED is logged with code 9 and
                                        // notified.
                                        if (skuType.equals("subs") && !billingClient.subscriptionsSupported) {
                                            int ignored = com.google.android.gms.internal.play_billing.r.a;
                                            logger = billingClient.logger;
                                            result = BillingResponses.SUBSCRIPTIONS_NOT_SUPPORTED;
                                            event = BillingEventFactory.create(9, 2, result);
                                            ((DefaultBillingLogger) logger).log(event);
                                            billingClient.notifyResult(result);
                                        } else {
                                            androidx.activity.result.h_2 launchUpdateParams = flowParams.updateParams;
                                            boolean hasExtraParams;
                                            // Any of these marks the launch as needing extra
                                            // params: a non-null account or profile id, a non-null
                                            // u, a nonzero g or r, a package name on the first
                                            // SKU, or offerPersonalized. For example, a "pro" SKU
                                            // whose JSON has a packageName sets the flag on its
                                            // own.
                                            if (flowParams.accountId != null || flowParams.obfuscatedProfileId != null || launchUpdateParams.u != null || launchUpdateParams.g != 0 || launchUpdateParams.r != 0 || flowParams.hasPackageName || flowParams.offerPersonalized) {
                                                hasExtraParams = true;
                                            } else {
                                                hasExtraParams = false;
                                            }

                                            // Extra params without extraParamsSupported give
                                            // EXTRA_PARAMS_NOT_SUPPORTED with code 18. More than
                                            // one SKU without additionalSkusSupported gives
                                            // ADDITIONAL_SKUS_NOT_SUPPORTED with code 19.
                                            if (hasExtraParams && !billingClient.extraParamsSupported) {
                                                int ignored = com.google.android.gms.internal.play_billing.r.a;
                                                logger = billingClient.logger;
                                                result = BillingResponses.EXTRA_PARAMS_NOT_SUPPORTED;
                                                event = BillingEventFactory.create(18, 2, result);
                                                ((DefaultBillingLogger) logger).log(event);
                                                billingClient.notifyResult(result);
                                            } else if (skuList.size() > 1 && !billingClient.additionalSkusSupported) {
                                                int ignored = com.google.android.gms.internal.play_billing.r.a;
                                                logger = billingClient.logger;
                                                result = BillingResponses.ADDITIONAL_SKUS_NOT_SUPPORTED;
                                                event = BillingEventFactory.create(19, 2, result);
                                                ((DefaultBillingLogger) logger).log(event);
                                                billingClient.notifyResult(result);
                                            } else if (productDetailsList.isEmpty() || billingClient.priceChangeSupported) {
                                                BillingLogger failureLogger;
                                                int failureCode;
                                                // Failures inside dispatch break out with
                                                // failureLogger, failureCode and result set, and are
                                                // then logged and notified once after the block.
                                                // Success and the request's own response failures
                                                // break out of launch instead and skip that tail.
                                                dispatch: {
                                                    Activity launchActivity;
                                                    Future future;
                                                    int errorEventCode;
                                                    // With extraParamsSupported, a
                                                    // StandardPurchaseRequest carrying an extras Bundle
                                                    // is sent. Without it, a SkuDetailsRequest carrying
                                                    // only productId and type is sent.
                                                    if (billingClient.extraParamsSupported) {
                                                        boolean pendingPurchasesEnabled = billingClient.pendingPurchasesEnabled;
                                                        boolean alternativeBillingEnabled = billingClient.alternativeBillingEnabled;
                                                        String libraryVersion = billingClient.billingLibraryVersion;
                                                        Bundle extraParams = new Bundle();
                                                        // The extras always carry playBillingLibraryVersion;
                                                        // each other key is added only when its value is
                                                        // set.
                                                        extraParams.putString("playBillingLibraryVersion", libraryVersion);
                                                        androidx.activity.result.h_2 prorationParams = flowParams.updateParams;
                                                        int prorationMode = prorationParams.r;
                                                        // prorationMode prefers r and uses g only when r is
                                                        // zero. For example, r=2 and g=3 sends 2; r=0 and
                                                        // g=3 sends 3; both zero sends no key.
                                                        if (prorationMode != 0) {
                                                            extraParams.putInt("prorationMode", prorationMode);
                                                        } else {
                                                            int fallbackProrationMode = prorationParams.g;
                                                            if (fallbackProrationMode != 0) {
                                                                extraParams.putInt("prorationMode", fallbackProrationMode);
                                                            }
                                                        }

                                                        if (!TextUtils.isEmpty(flowParams.accountId)) {
                                                            extraParams.putString("accountId", flowParams.accountId);
                                                        }

                                                        if (!TextUtils.isEmpty(flowParams.obfuscatedProfileId)) {
                                                            extraParams.putString("obfuscatedProfileId", flowParams.obfuscatedProfileId);
                                                        }

                                                        if (flowParams.offerPersonalized) {
                                                            extraParams.putBoolean("isOfferPersonalizedByDeveloper", true);
                                                        }

                                                        // TextUtils.isEmpty(null) is true, so this check and
                                                        // the other checks on a literal null add no key.
                                                        if (!TextUtils.isEmpty(null)) {
                                                            extraParams.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                                        }

                                                        if (!TextUtils.isEmpty((String) flowParams.updateParams.t)) {
                                                            extraParams.putString("oldSkuPurchaseToken", (String) flowParams.updateParams.t);
                                                        }

                                                        if (!TextUtils.isEmpty(null)) {
                                                            extraParams.putString("oldSkuPurchaseId", null);
                                                        }

                                                        if (!TextUtils.isEmpty((String) flowParams.updateParams.u)) {
                                                            extraParams.putString("originalExternalTransactionId", (String) flowParams.updateParams.u);
                                                        }

                                                        if (!TextUtils.isEmpty(null)) {
                                                            extraParams.putString("paymentsPurchaseParams", null);
                                                        }

                                                        // The pending-purchases and alternative-billing
                                                        // flags come from the billing client, not from the
                                                        // flow params, and are added only when true.
                                                        if (pendingPurchasesEnabled) {
                                                            extraParams.putBoolean("enablePendingPurchases", true);
                                                        }

                                                        if (alternativeBillingEnabled) {
                                                            extraParams.putBoolean("enableAlternativeBilling", true);
                                                        }

                                                        List productList;
                                                        // Per-SKU values are gathered in one pass.
                                                        // offerIdTokens, offerIds, offerTypes and
                                                        // serializedDocids get one entry per SKU, empty or
                                                        // zero included, so they stay index-aligned with
                                                        // skuList; skuDetailsTokens keeps only non-empty
                                                        // tokens.
                                                        if (!skuList.isEmpty()) {
                                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                                            ArrayList<String> offerIds = new ArrayList<>();
                                                            ArrayList<Integer> offerTypes = new ArrayList<>();
                                                            ArrayList<String> serializedDocids = new ArrayList<>();
                                                            boolean hasOfferIdToken = false;
                                                            boolean hasOfferId = false;
                                                            boolean hasOfferType = false;
                                                            boolean hasSerializedDocid = false;
                                                            for (SkuDetails details : (ArrayList<SkuDetails>) skuList) {
                                                                if (!details.b.optString("skuDetailsToken").isEmpty()) {
                                                                    skuDetailsTokens.add(details.b.optString("skuDetailsToken"));
                                                                }

                                                                JSONObject detailsJson = details.b;
                                                                // offerIdToken falls back to the offer_id_token key
                                                                // when offerIdToken is empty. optString returns an
                                                                // empty string for a missing key, so a SKU with
                                                                // neither key adds an empty entry.
                                                                String offerIdToken = detailsJson.optString("offerIdToken");
                                                                if (offerIdToken.isEmpty()) {
                                                                    offerIdToken = detailsJson.optString("offer_id_token");
                                                                }

                                                                String offerId = details.b.optString("offer_id");
                                                                int offerType = details.b.optInt("offer_type");
                                                                String serializedDocid = details.b.optString("serializedDocid");
                                                                offerIdTokens.add(offerIdToken);
                                                                // The has-flags record whether any entry is
                                                                // non-empty or nonzero. A list is put in the extras
                                                                // only when its flag is set, so a single SKU without
                                                                // offers sends none of these four lists.
                                                                hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
                                                                offerIds.add(offerId);
                                                                hasOfferId |= !TextUtils.isEmpty(offerId);
                                                                offerTypes.add(Integer.valueOf(offerType));
                                                                hasOfferType |= offerType != 0;
                                                                hasSerializedDocid |= !TextUtils.isEmpty(serializedDocid);
                                                                serializedDocids.add(serializedDocid);
                                                            }

                                                            launchActivity = activity;
                                                            productList = productDetailsList;
                                                            // skuDetailsTokens is put only when at least one SKU
                                                            // had a token.
                                                            if (!skuDetailsTokens.isEmpty()) {
                                                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                            }

                                                            if (hasOfferIdToken) {
                                                                extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                            }

                                                            if (hasOfferId) {
                                                                extraParams.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                                            }

                                                            if (hasOfferType) {
                                                                extraParams.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                                            }

                                                            if (hasSerializedDocid) {
                                                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                                            }

                                                            // With several SKUs, the first SKU's productId goes
                                                            // with the request itself and the rest go into
                                                            // additionalSkus and additionalSkuTypes. With three
                                                            // SKUs, indexes 1 and 2 fill both lists, each sized
                                                            // count minus one.
                                                            if (skuList.size() > 1) {
                                                                ArrayList<String> additionalSkus = new ArrayList<>(skuList.size() - 1);
                                                                ArrayList<String> additionalSkuTypes = new ArrayList<>(skuList.size() - 1);
                                                                for (int i = 1; i < skuList.size(); i++) {
                                                                    additionalSkus.add(((SkuDetails) skuList.get(i)).b.optString("productId"));
                                                                    additionalSkuTypes.add(((SkuDetails) skuList.get(i)).getType());
                                                                }
                                                                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                            }
                                                        } else {
                                                            launchActivity = activity;
                                                            productList = productDetailsList;
                                                            ArrayList<String> additionalSkus = new ArrayList<>(productList.size() - 1);
                                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(productList.size() - 1);
                                                            ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                                            ArrayList<String> offerIdTokens = new ArrayList<>();
                                                            ArrayList<String> serializedDocids = new ArrayList<>();
                                                            if (productList.size() > 0) {
                                                                Check.checkNotNull(productList.get(0));
                                                                throw null;
                                                            }

                                                            // On this path SKU_OFFER_ID_TOKEN_LIST is put even
                                                            // when empty, so the offer-id-token support check
                                                            // below applies whenever it is reached.
                                                            extraParams.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                                            if (!skuDetailsTokens.isEmpty()) {
                                                                extraParams.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                                            }

                                                            if (!serializedDocids.isEmpty()) {
                                                                extraParams.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocids);
                                                            }

                                                            if (!additionalSkus.isEmpty()) {
                                                                extraParams.putStringArrayList("additionalSkus", additionalSkus);
                                                                extraParams.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                                            }
                                                        }

                                                        // Offer id tokens require offerIdTokenSupported;
                                                        // otherwise dispatch ends with
                                                        // OFFER_ID_TOKEN_NOT_SUPPORTED and code 21.
                                                        if (extraParams.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.offerIdTokenSupported) {
                                                            failureLogger = billingClient.logger;
                                                            result = BillingResponses.OFFER_ID_TOKEN_NOT_SUPPORTED;
                                                            failureCode = 21;
                                                            break dispatch;
                                                        }

                                                        boolean hasSkuPackageName;
                                                        // A non-empty packageName on the first SKU is sent
                                                        // as skuPackageName and makes API version 15
                                                        // possible below.
                                                        if (!TextUtils.isEmpty(firstSku.b.optString("packageName"))) {
                                                            extraParams.putString("skuPackageName", firstSku.b.optString("packageName"));
                                                            hasSkuPackageName = true;
                                                        } else {
                                                            hasSkuPackageName = false;
                                                        }

                                                        if (!TextUtils.isEmpty(null)) {
                                                            extraParams.putString("accountName", null);
                                                        }

                                                        // A PROXY_PACKAGE extra on the launching activity's
                                                        // intent is forwarded along with that package's
                                                        // versionName. When the package is not installed,
                                                        // the version is sent as "package not found"; a null
                                                        // intent adds nothing.
                                                        Intent launchIntent = launchActivity.getIntent();
                                                        if (launchIntent == null) {
                                                            int ignored = com.google.android.gms.internal.play_billing.r.a;
                                                        } else if (!TextUtils.isEmpty(launchIntent.getStringExtra("PROXY_PACKAGE"))) {
                                                            String proxyPackage = launchIntent.getStringExtra("PROXY_PACKAGE");
                                                            extraParams.putString("proxyPackage", proxyPackage);

                                                            try {
                                                                extraParams.putString("proxyPackageVersion", billingClient.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                                            } catch (PackageManager.NameNotFoundException e) {
                                                                extraParams.putString("proxyPackageVersion", "package not found");
                                                            }
                                                        }

                                                        // The API version is 17 when priceChangeSupported is
                                                        // set and product details exist, else 15 when
                                                        // packageNameSupported is set and the SKU has a
                                                        // package name, else 9 when pending purchases are
                                                        // enabled, else 6. For a lone "pro" SKU with a
                                                        // package name, packageNameSupported set and no
                                                        // product details, this gives 15.
                                                        int purchaseApiVersion = billingClient.priceChangeSupported && !productList.isEmpty() ? 17
                                                                : billingClient.packageNameSupported && hasSkuPackageName ? 15
                                                                : billingClient.pendingPurchasesEnabled ? 9 : 6;

                                                        // The request runs on the billing client's executor
                                                        // with a 5000 ms timeout. errorEventCode 78 is used
                                                        // if the request later returns a nonzero code
                                                        // without a bundle.
                                                        future = billingClient.executeWithTimeout(new StandardPurchaseRequest(billingClient, purchaseApiVersion, productId, skuType, flowParams, extraParams), 5000L, null, billingClient.executor);
                                                        errorEventCode = 78;
                                                    } else {
                                                        launchActivity = activity;
                                                        // Without extra-params support only productId and
                                                        // skuType are sent, with 1 as the last argument, and
                                                        // the error event code is 80.
                                                        future = billingClient.executeWithTimeout(new SkuDetailsRequest(billingClient, productId, skuType, 1), 5000L, null, billingClient.executor);
                                                        errorEventCode = 80;
                                                    }

                                                    try {
                                                        // A null future from executeWithTimeout is reported
                                                        // as SERVICE_DISCONNECTED with code 25 and leaves
                                                        // launch directly, so the shared failure tail is
                                                        // skipped.
                                                        if (future == null) {
                                                            BillingLogger missingFutureLogger = billingClient.logger;
                                                            result = BillingResponses.SERVICE_DISCONNECTED;
                                                            j2_2 missingFutureEvent = BillingEventFactory.create(25, 2, result);
                                                            ((DefaultBillingLogger) missingFutureLogger).log(missingFutureEvent);
                                                            billingClient.notifyResult(result);
                                                            break launch;
                                                        }

                                                        // The calling thread blocks for up to 5000 ms
                                                        // waiting for the bundle, because this whole flow
                                                        // runs inside invokeSuspend without suspending.
                                                        Bundle buyIntentBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                                        int responseCode = com.google.android.gms.internal.play_billing.r.a(buyIntentBundle, "BillingClient");
                                                        String debugMessage = com.google.android.gms.internal.play_billing.r.c(buyIntentBundle, "BillingClient");
                                                        // A nonzero responseCode is turned into a result
                                                        // with its debugMessage. It is logged with code 23
                                                        // when a bundle came back, or with errorEventCode
                                                        // (78 or 80) when the bundle is null, and then
                                                        // notified.
                                                        if (responseCode != 0) {
                                                            result = BillingResponses.fromResponseCode(responseCode, debugMessage);
                                                            BillingLogger responseLogger = billingClient.logger;
                                                            j2_2 responseEvent = BillingEventFactory.create(buyIntentBundle != null ? 23 : errorEventCode, 2, result);
                                                            ((DefaultBillingLogger) responseLogger).log(responseEvent);
                                                            billingClient.notifyResult(result);
                                                            break launch;
                                                        }

                                                        // On success, the BUY_INTENT PendingIntent from the
                                                        // bundle is put on an intent for
                                                        // ProxyBillingActivity, which is started from the
                                                        // subscription activity.
                                                        Intent proxyIntent = new Intent(launchActivity, ProxyBillingActivity.class);
                                                        proxyIntent.putExtra("BUY_INTENT", (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT"));
                                                        launchActivity.startActivity(proxyIntent);
                                                    } catch (TimeoutException | CancellationException e) {
                                                        int ignored = com.google.android.gms.internal.play_billing.r.a;
                                                        failureLogger = billingClient.logger;
                                                        result = BillingResponses.SERVICE_TIMEOUT;
                                                        failureCode = 4;
                                                        break dispatch;
                                                    } catch (Exception e) {
                                                        int ignored = com.google.android.gms.internal.play_billing.r.a;
                                                        failureLogger = billingClient.logger;
                                                        result = BillingResponses.SERVICE_DISCONNECTED;
                                                        failureCode = 5;
                                                        break dispatch;
                                                    }

                                                    // Success sets OK and leaves launch without logging
                                                    // or notifyResult; only failures are reported
                                                    // through the billing client here.
                                                    result = BillingResponses.OK;
                                                    break launch;
                                                }

                                                // This is the shared tail for failures that broke
                                                // out of dispatch: codes 4, 5 and 21 are logged with
                                                // their result and notified.
                                                j2_2 failureEvent = BillingEventFactory.create(failureCode, 2, result);
                                                ((DefaultBillingLogger) failureLogger).log(failureEvent);
                                                billingClient.notifyResult(result);
                                            } else {
                                                int ignored = com.google.android.gms.internal.play_billing.r.a;
                                                logger = billingClient.logger;
                                                result = BillingResponses.PRICE_CHANGE_NOT_SUPPORTED;
                                                event = BillingEventFactory.create(20, 2, result);
                                                ((DefaultBillingLogger) logger).log(event);
                                                billingClient.notifyResult(result);
                                            }
                                        }
                                    }
                                } else {
                                    BillingLogger logger = billingClient.logger;
                                    result = BillingResponses.SERVICE_UNAVAILABLE;
                                    j2_2 event = BillingEventFactory.create(12, 2, result);
                                    ((DefaultBillingLogger) logger).log(event);
                                }
                            }

                            // Every path out of launch assigns result, as Java's
                            // definite-assignment rule requires. The not-null check then guards
                            // the assigned constant before its code and debug message are read.
                            Intrinsics.checkNotNullExpressionValue(result, "billingClient.launchBillingFlow(activity, params)");
                            int responseCode = result.responseCode;
                            Intrinsics.checkNotNullExpressionValue(result.debugMessage, "billingResult.debugMessage");
                            AppDependencies.getCrashLogger().getClass();
                            new Integer(responseCode);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 3: {
                ResultKt.throwOnFailure(previousResult);
                // Answer clicks go to the listener of the AnswerAdapter held in state, with the
                // Answer from target; when no listener is set, the click does nothing.
                Function1 listener = ((AnswerAdapter) this.state).listener;
                if (listener != null) {
                    listener.invoke((Answer) this.target);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResultKt.throwOnFailure(previousResult);
                // Does the same forwarding for an AnswerResultAdapter, whose listener receives the
                // Answer.
                Function1 listener = ((AnswerResultAdapter) this.state).listener;
                if (listener != null) {
                    listener.invoke((Answer) this.target);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(previousResult);
                // deleteListener must hold an Function1 or null; any other value fails the cast.
                Function1 listener = (Function1) ((CustomInputAdapter) this.state).deleteListener;
                // When no delete listener is set, the click does nothing; otherwise the listener
                // receives the CustomInput.
                if (listener != null) {
                    listener.invoke((CustomInput) this.target);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(previousResult);
                // The FAQ entry here, the Poll in case 8 and the RedirectPoll in case 9 all go to
                // the same MultiTypeAdapter listener, so that listener must accept each of these
                // item types.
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
                // Whatever adapter.type is, the Message goes to adapter.listener when one is set.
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
                // Reached for caseId 10, as built by start, and for any other value not matched
                // above. The TenorGifData in target goes to the MessageAdapter listener in the
                // same way as a Message in case 7.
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
     * Creates a fresh ActionContinuation for this caseId from this instance's target and state,
     * and runs its invokeSuspend at once with Unit. The action therefore finishes before start
     * returns, and the continuation is only handed to the new instance's constructor.
     */
    public final Unit start(CoroutineScope scope, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            // Cases 0 and 2 keep the activity in target and store scope in state. The remaining
            // cases pass this instance's state, the owning adapter or activity, through the
            // four-argument constructor and take no scope.
            case 0: {
                ActionContinuation action = new ActionContinuation((PollsNewActivity) target, continuation, 0);
                action.state = scope;
                action.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                // Case 1 takes the activity from state and the colour array from target, so the
                // instance this is called on must itself have been built with the four-argument
                // constructor.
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
                new ActionContinuation((CustomInputAdapter) this.state, (CustomInput) target, continuation, 5).invokeSuspend(unit);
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
            // Any caseId above 9 or below 0 lands here and is rebuilt as caseId 10, so
            // invokeSuspend runs its default TenorGifData branch; for example, caseId 12 becomes
            // 10.
            default: {
                new ActionContinuation((MessageAdapter) this.state, (TenorGifData) target, continuation, 10).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * Used for case 1 and the adapter cases. state is the activity or adapter, and target is the
     * colour array or clicked item, which must be Serializable to fit this parameter;
     * invokeSuspend casts both back to their own types.
     */
    public ActionContinuation(Object state, Serializable target, Continuation continuation, int caseId) {
        super(3, continuation);
        this.caseId = caseId;
        this.state = state;
        this.target = target;
    }
}

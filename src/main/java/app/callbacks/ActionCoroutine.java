/*
 * Runs one of seven click actions chosen by type against a target screen: emailing a message's
 * sender, opening an answer's image full screen, opening the add-domain or add-email dialog,
 * starting a new poll, sending a feature request, or showing a fragment's own dialog. invoke
 * receives a coroutine scope, the clicked view and a continuation, and hands the scope and
 * continuation to start. start builds a fresh instance with the same target and type and calls
 * invokeSuspend directly with Unit. No branch of invokeSuspend suspends, so each action runs to
 * its end on the calling thread. The only state changed lives on the target screen, the App
 * statics and the feature-request call.
 */
package app.callbacks;

import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.Button;
import android.widget.ImageView;


import app.polls.email.FeatureRequestCallback;
import app.polls.email.PollsEmailListEmailFragment;
import app.polls.email.PollsEmailListDomainFragment;
import com.stfalcon.imageviewer.StfalconImageViewer;
import styling.ButtonStyler;
import viewer.DrawableImageLoader;

import java.util.List;
import java.util.Locale;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.MessagesDetailsActivity;
import nl.lornevio.pollie.activities.PollsDetailsVotesActivity;
import nl.lornevio.pollie.activities.PollsEmailListMainActivity;
import nl.lornevio.pollie.activities.PollsNewActivity;
import nl.lornevio.pollie.activities.PollsNextPollActivity;
import nl.lornevio.pollie.api.FeatureRequestApiClient;
import nl.lornevio.pollie.data.FeatureRequest;
import nl.lornevio.pollie.data.FeatureRequestWrapper;
import nl.lornevio.pollie.data.GiphyData;
import nl.lornevio.pollie.data.TenorData;
import nl.lornevio.pollie.data.UnsplashData;
import nl.lornevio.pollie.databinding.ActivityPollsEmailListMainBinding;
import nl.lornevio.pollie.databinding.FragmentFeatureRequestBinding;
import nl.lornevio.pollie.databinding.HeaderDetailsVoteBinding;
import nl.lornevio.pollie.fragments.FeatureRequestFragment;
import nl.lornevio.pollie.helper.App;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.AndroidDialogsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

/**
 * Click action shared by several screens. type decides both which action invokeSuspend runs and which class
 * target must be, so a mismatch fails with ClassCastException.
 */
public final class ActionCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Selects which click action this instance runs and how target is cast
    public final int type;
    public final Object target;

    /**
     * The arity 3 passed to SuspendLambda matches the three arguments of Function3.invoke. The
     * continuation is kept by the coroutine machinery as this lambda's completion.
     */
    public ActionCoroutine(Object target, kotlin.coroutines.Continuation continuation, int type) {
        super(3, continuation);
        this.type = type;
        this.target = target;
    }

    /**
     * Every case makes the same call, so type only takes effect inside start and invokeSuspend.
     * The second argument is not passed on.
     */
    @Override
    public final kotlin.Unit invoke(Object scope, Object view, Object continuation) {
        switch (type) {
            case 0:
                return start((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
            case 1:
                return start((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
            case 2:
                return start((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
            case 3:
                return start((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
            case 4:
                return start((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
            case 5:
                return start((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
            default:
                return start((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        }
    }

    /**
     * Every branch returns Unit and never the suspended marker, so the caller sees the action as
     * already complete. throwOnFailure rethrows if result holds a failure, which stops the branch
     * before it touches any view.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (type) {
            case 0: {
                ResultKt.throwOnFailure(result);
                MessagesDetailsActivity activity = (MessagesDetailsActivity) target;
                // SENDTO with a mailto: uri to the sender's address limits the chooser to email
                // apps. The address also goes in EXTRA_EMAIL.
                Intent intent = new Intent("android.intent.action.SENDTO");
                intent.setData(Uri.parse("mailto:" + activity.getMessage().getEmail()));
                intent.putExtra("android.intent.extra.EMAIL", activity.getMessage().getEmail());
                // resolveActivity returns null when no installed app handles a mailto SENDTO. In
                // that case a generic error alert is shown instead, but only while the activity is
                // not finishing.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.email)));
                } else if (!activity.isFinishing()) {
                    String message = activity.getString(R.string.something_went_wrong);
                    AlertDialog alertDialog = AndroidDialogsKt.alert(activity, message, null, PollsDialogAction.ALERT_1).show();
                    // The dialog buttons exist only after show(), so they are styled after it.
                    Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    ButtonStyler.stylePositive(positiveButton, activity);
                    Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    ButtonStyler.styleNegative(negativeButton, activity);
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                PollsDetailsVotesActivity activity = (PollsDetailsVotesActivity) target;
                // The image source is chosen in this order: an uploaded image or Unsplash data
                // first, then Tenor, then Giphy. For example, an answer with both Tenor and Giphy
                // data opens the Tenor URL. An answer with none of these does nothing.
                TenorData tenorAttributes = activity.getAnswer().getTenorAttributes();
                GiphyData giphyAttributes = activity.getAnswer().getGiphyAttributes();
                UnsplashData unsplashAttributes = activity.getAnswer().getUnsplashAttributes();
                StfalconImageViewer.Builder viewer;
                if ((activity.getAnswer().getImage() != null) || (unsplashAttributes != null)) {
                    HeaderDetailsVoteBinding headerDetailsVoteBinding = activity.headerDetailsVoteBinding;
                    if (headerDetailsVoteBinding != null) {
                        ImageView imageView = headerDetailsVoteBinding.imageView;
                        Drawable drawable = imageView.getDrawable();
                        // The full-screen viewer reuses the drawable already loaded into the
                        // header image instead of fetching the image again. If nothing is loaded
                        // yet, the click does nothing.
                        if (drawable != null) {
                            List list = CollectionsKt.listOf(drawable);
                            viewer = new StfalconImageViewer.Builder(activity, list, new DrawableImageLoader(4));
                        } else {
                            return unit;
                        }
                    } else {
                        // This is the lateinit check: an unset header binding throws
                        // UninitializedPropertyAccessException, and the throw null after it is
                        // never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("headerDetailsVoteBinding");
                        throw null;
                    }
                } else if (tenorAttributes != null) {
                    List list = CollectionsKt.listOf(tenorAttributes.getUrl());
                    viewer = new StfalconImageViewer.Builder(activity, list, new PollsDetailsVotesImageLoader(activity, 0));
                } else if (giphyAttributes != null) {
                    // Giphy data holds only an id, so the GIF URL is made by placing the id
                    // between a fixed media prefix and "/giphy.gif".
                    List list = CollectionsKt.listOf("https://media1.giphy.com/media/" + giphyAttributes.getGiphyId() + "/giphy.gif");
                    viewer = new StfalconImageViewer.Builder(activity, list, new PollsDetailsVotesImageLoader(activity, 1));
                } else {
                    return unit;
                }
                // Passing false keeps the status bar visible while the viewer is open.
                viewer.withHiddenStatusBar(false);
                viewer.show();
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                PollsEmailListMainActivity activity = (PollsEmailListMainActivity) target;
                ActivityPollsEmailListMainBinding binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The checked filter button decides which dialog opens. The domains button opens
                // the add-domain dialog, and any other checked id opens the email dialog.
                int checkedButtonId = binding.filterButtons.getCheckedButtonId();
                // The binding is read and checked a second time rather than reused from above, so
                // a binding that is unset at this point still throws before the id comparison.
                ActivityPollsEmailListMainBinding currentBinding = activity.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (checkedButtonId == currentBinding.domainsButton.getId()) {
                    activity.domainsFragment.showAddDomainDialog();
                } else {
                    activity.emailsFragment.showEmailDialog();
                }
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                PollsNextPollActivity activity = (PollsNextPollActivity) target;
                Intent intent = new Intent(activity, PollsNewActivity.class);
                // Both global poll references are cleared before the new-poll screen starts, so it
                // does not begin from a poll left over from earlier. Request code 1 is the code
                // this activity's result comes back with.
                App.currentPoll = null;
                App.currentRedirectPoll = null;
                activity.startActivityForResult(intent, 1);
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                FeatureRequestFragment fragment = (FeatureRequestFragment) target;
                FragmentFeatureRequestBinding binding = fragment.binding;
                // String.valueOf turns the field text into a String. A null text becomes the four
                // letters "null", not an empty string.
                String email = String.valueOf(binding.userEmail.getText());
                FragmentFeatureRequestBinding currentBinding = fragment.binding;
                // Only the language part of the default locale is sent, for example "nl" rather
                // than "nl_NL".
                FeatureRequest featureRequest = new FeatureRequest(email, String.valueOf(currentBinding.features.getText()), Locale.getDefault().getLanguage());
                // subscribeOn(io) keeps the network call off the main thread.
                // observeOn(mainThread) delivers the success and error consumers on the UI thread.
                io.reactivex.Single request = ((FeatureRequestApiClient) fragment.featureRequestApi.getValue()).createFeatureRequest(new FeatureRequestWrapper(featureRequest)).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver(new ActivityEventConsumer(8, PollsDialogAction.IGNORE_FEATURE_REQUEST), new ActivityEventConsumer(9, PollsDialogAction.IGNORE_ERROR_20));
                // The request is only subscribed here. Its outcome goes to the two
                // PollsDialogAction handlers.
                request.subscribe(observer);
                // The thank-you dialog appears right after subscribing, without waiting for the
                // server's reply. It is skipped when the fragment has no activity or the activity
                // is finishing.
                Activity activity = fragment.getActivity();
                if (!(activity == null || activity.isFinishing())) {
                    String thanks = fragment.requireContext().getString(R.string.feature_request_thanks);
                    FeatureRequestCallback callback = new FeatureRequestCallback(fragment, 1);
                    AlertDialog alertDialog = AndroidDialogsKt.alert(fragment.requireContext(), thanks, null, callback).show();
                    Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    ButtonStyler.stylePositive(positiveButton, activity);
                    Button negativeButton = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    ButtonStyler.styleNegative(negativeButton, activity);
                }
                return unit;
            }
            case 5:
                ResultKt.throwOnFailure(result);
                ((PollsEmailListDomainFragment) target).showAddDomainDialog();
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                ((PollsEmailListEmailFragment) target).showEmailDialog();
                return unit;
        }
    }

    /**
     * Casting target to the class that type requires, before invokeSuspend runs, makes a wrong
     * target fail here. Passing Unit as the result means throwOnFailure in invokeSuspend never
     * throws on this path.
     */
    public final kotlin.Unit start(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Types 6 and above all map to 6, which invokeSuspend handles in its default branch as
        // PollsEmailListEmailFragment.
        switch (type) {
            case 0:
                new ActionCoroutine((MessagesDetailsActivity) target, continuation, 0).invokeSuspend(unit);
                return unit;
            case 1:
                new ActionCoroutine((PollsDetailsVotesActivity) target, continuation, 1).invokeSuspend(unit);
                return unit;
            case 2:
                new ActionCoroutine((PollsEmailListMainActivity) target, continuation, 2).invokeSuspend(unit);
                return unit;
            case 3:
                new ActionCoroutine((PollsNextPollActivity) target, continuation, 3).invokeSuspend(unit);
                return unit;
            case 4:
                new ActionCoroutine((FeatureRequestFragment) target, continuation, 4).invokeSuspend(unit);
                return unit;
            case 5:
                new ActionCoroutine((PollsEmailListDomainFragment) target, continuation, 5).invokeSuspend(unit);
                return unit;
            default:
                new ActionCoroutine((PollsEmailListEmailFragment) target, continuation, 6).invokeSuspend(unit);
                return unit;
        }
    }
}

/*
 * Runs one of three actions from a poll's details screen, chosen by kind. Kind 0 opens the poll's
 * vote page and logs vote_poll. Kind 1 shows the poll's picture in a full-screen viewer. Any other
 * kind builds a plain-text summary of the poll, logs share_poll and opens a share chooser. invoke
 * hands off to runAction, which creates a fresh instance with the same activity and kind and runs
 * its invokeSuspend at once with Unit, so the body never suspends.
 */
package app.callbacks;

import analytics.AnalyticsHolder;

import analytics.BundleUtils;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.firebase.analytics.FirebaseAnalytics;

import com.stfalcon.imageviewer.StfalconImageViewer;
import viewer.DrawableImageLoader;

import app.ui.AppDependencies;
import app.ui.DateTimeFormats;
import app.ui.AnalyticsLogger;
import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.PollsDetailsActivity;
import nl.lornevio.pollie.data.GiphyData;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.data.TenorData;
import nl.lornevio.pollie.data.UnsplashData;
import nl.lornevio.pollie.databinding.HeaderDetailsBinding;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class PollsDetailsActions extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the action. It is fixed at construction and copied to the instance that runAction
     * creates.
     */
    public final int kind;
    public final PollsDetailsActivity activity;


    public PollsDetailsActions(PollsDetailsActivity pollsDetailsActivity, kotlin.coroutines.Continuation continuation, int kind) {
        // Arity 3 matches the scope, view and continuation arguments of invoke.
        super(3, continuation);
        this.kind = kind;
        this.activity = pollsDetailsActivity;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.Unit suspendResult = kotlin.Unit.INSTANCE;
        final PollsDetailsActivity activity = this.activity;
        String pollIdOrImage = null;

        switch (kind) {
            case 0:
                // This rethrows if result holds a failure. From runAction the result is always
                // Unit, so it passes.
                ResultKt.throwOnFailure(result);
                // Without a shortened URL there is no vote page to open.
                if ((activity.poll != null ? activity.poll.getShortenedUrl() : null) != null) {
                    // The chooser has a null title and lets the user pick which app opens the vote
                    // URL.
                    activity.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse(activity.poll.getShortenedUrl())), null));
                }
                AnalyticsLogger analyticsLogger = AppDependencies.getAnalyticsLogger();
                Poll poll = activity.poll;
                if (poll != null) {
                    pollIdOrImage = poll.getId();
                }
                FirebaseAnalytics analytics = AnalyticsHolder.firebaseAnalytics;
                // The poll id is null when there is no poll. The bundle is built either way, but
                // the event is logged only when the shared analytics instance has been set.
                Bundle bundle = BundleUtils.createBundle(analyticsLogger, "poll_id", pollIdOrImage);

                if (analytics != null) {
                    analytics.logEvent("vote_poll", bundle);
                }
                return suspendResult;
            case 1:
                ResultKt.throwOnFailure(result);

                // Only one picture is shown, checked in this order: an image or Unsplash
                // attributes, then Tenor, then Giphy. With none of them the action does nothing.
                Poll pollForTenor = activity.poll;
                TenorData tenorAttributes = pollForTenor != null ? pollForTenor.getTenorAttributes() : null;
                Poll pollForGiphy = activity.poll;
                GiphyData giphyAttributes = pollForGiphy != null ? pollForGiphy.getGiphyAttributes() : null;
                Poll pollForUnsplash = activity.poll;
                UnsplashData unsplashAttributes = pollForUnsplash != null ? pollForUnsplash.getUnsplashAttributes() : null;
                Poll pollForImage = activity.poll;
                if (pollForImage != null) {
                    pollIdOrImage = pollForImage.getImage();
                }
                if (pollIdOrImage != null || unsplashAttributes != null) {
                    // For an image or Unsplash picture, the viewer shows the drawable already
                    // displayed in the header, so nothing opens if that drawable has not loaded
                    // yet. A null header binding raises the uninitialized-property error.
                    HeaderDetailsBinding headerDetailsBinding = activity.headerBinding;
                    if (headerDetailsBinding != null) {
                        ImageView imageView = headerDetailsBinding.imageView;
                        Intrinsics.checkNotNullExpressionValue(imageView, "headerDetailsBinding.imageView");
                        Drawable drawable = imageView.getDrawable();
                        if (drawable == null) {
                            return suspendResult;
                        }
                        StfalconImageViewer.Builder viewer = new StfalconImageViewer.Builder(activity, CollectionsKt.listOf(drawable), new DrawableImageLoader(3));
                        // Passing false keeps the status bar visible while the viewer is open.
                        viewer.withHiddenStatusBar(false);
                        viewer.show();
                        return suspendResult;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("headerDetailsBinding");
                    throw null;
                } else if (tenorAttributes != null) {
                    // Tenor pictures load from the stored URL through a
                    // PollsDetailsVotesImageLoader with kind 1. Giphy below uses kind 2.
                    StfalconImageViewer.Builder tenorViewer = new StfalconImageViewer.Builder(activity, CollectionsKt.listOf(tenorAttributes.getUrl()), new PollsDetailsVotesImageLoader(activity, 1));
                    tenorViewer.withHiddenStatusBar(false);
                    tenorViewer.show();
                    return suspendResult;
                } else if (giphyAttributes == null) {
                    return suspendResult;
                } else {

                    // The Giphy address is built around the stored id, which sits between a fixed
                    // media path and /giphy.gif.
                    StfalconImageViewer.Builder giphyViewer = new StfalconImageViewer.Builder(activity, CollectionsKt.listOf("https://media1.giphy.com/media/" + giphyAttributes.getGiphyId() + "/giphy.gif"), new PollsDetailsVotesImageLoader(activity, 2));
                    giphyViewer.withHiddenStatusBar(false);
                    giphyViewer.show();
                    return suspendResult;
                }
            default:
                ResultKt.throwOnFailure(result);
                // The share text is assembled in this order: the title line; the description if it
                // is non-null and not empty; the short URL followed by a blank line; the closing
                // time formatted into the voting_closes_at string; a click_to_vote header with the
                // answer list; and a results line when results are enabled and a results URL
                // exists.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);

                String shareText = (activity.poll != null ? activity.poll.getTitle() : null) + "\n";


                if ((activity.poll != null ? activity.poll.getDescription() : null) != null && !Intrinsics.areEqual(activity.poll != null ? activity.poll.getDescription() : null, "")) {
                    shareText += (activity.poll != null ? activity.poll.getDescription() : null) + "\n";
                }

                if ((activity.poll != null ? activity.poll.getShortenedUrl() : null) != null) {
                    shareText += (activity.poll != null ? activity.poll.getShortenedUrl() : null) + "\n\n";
                }

                if ((activity.poll != null ? activity.poll.getVotingClosesAt() : null) != null) {
                    shareText += String.format(activity.getString(R.string.voting_closes_at), DateTimeFormats.formatDateTime(activity.poll != null ? activity.poll.getVotingClosesAt() : null)) + "\n\n";
                }


                // Skipped when the poll has no answers list or an empty one, so the header never
                // appears without answers.
                if (activity.poll != null && activity.poll.getAnswersAttributes() != null && activity.poll.getAnswersAttributes().size() > 0) {
                    shareText += activity.getString(R.string.click_to_vote) + "\n\n";
                    // joinToString puts each answer title on its own line behind a marker
                    // character, with an empty prefix and postfix. A limit of -1 means the list is
                    // never cut, so the ... text is never used. For answers Pizza and Sushi this
                    // adds two lines, and then one more newline follows.
                    shareText += CollectionsKt.joinToString((activity.poll != null ? activity.poll.getAnswersAttributes() : null), "\n", "", "", -1, "...", (kotlin.jvm.functions.Function1<Object, CharSequence>) answer -> "\u2022 " + ((nl.lornevio.pollie.data.Answer) answer).getTitle());
                    shareText += "\n";
                }

                // getResultsEnabled is a Boolean that is checked for null before unboxing, so a
                // null value counts as disabled.
                if (activity.poll != null && activity.poll.getResultsEnabled() != null && activity.poll.getResultsEnabled() && (activity.poll != null ? activity.poll.getResultsShortenedUrl() : null) != null) {
                    shareText += "\uD83D\uDCCA " + activity.getString(R.string.view_results) + "\n" + (activity.poll != null ? activity.poll.getResultsShortenedUrl() : null);
                }

                AnalyticsLogger analyticsLogger2 = AppDependencies.getAnalyticsLogger();
                Poll sharedPoll = activity.poll;
                if (sharedPoll != null) {
                    pollIdOrImage = sharedPoll.getId();
                }
                FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.firebaseAnalytics;

                // The event is logged before the chooser opens, whether or not the user ends up
                // sharing.
                Bundle bundle2 = BundleUtils.createBundle(analyticsLogger2, "poll_id", pollIdOrImage);

                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("share_poll", bundle2);
                }

                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.polls_details_share_poll)));


                return suspendResult;
        }
    }

    @Override
    public final kotlin.Unit invoke(Object scopeArg, Object viewArg, Object continuationArg) {
        // Only the scope and continuation are used; viewArg is ignored, and every kind takes the
        // same path.
        switch (kind) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return runAction(coroutineScope, (kotlin.coroutines.Continuation) continuationArg);
            case 1:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return runAction(coroutineScope2, (kotlin.coroutines.Continuation) continuationArg);
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) scopeArg;
                return runAction(coroutineScope3, (kotlin.coroutines.Continuation) continuationArg);
        }
    }

    /**
     * Each call builds a new instance for this kind, passing the continuation, and runs its body
     * synchronously. The return value is Unit whatever the action did.
     */
    public final kotlin.Unit runAction(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        kotlin.Unit suspendResult = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0:
                PollsDetailsActions action = new PollsDetailsActions(this.activity, continuation, 0);
                action.invokeSuspend(suspendResult);
                return suspendResult;
            case 1:
                PollsDetailsActions action2 = new PollsDetailsActions(this.activity, continuation, 1);
                action2.invokeSuspend(suspendResult);
                return suspendResult;
            default:
                PollsDetailsActions action3 = new PollsDetailsActions(this.activity, continuation, 2);
                action3.invokeSuspend(suspendResult);
                return suspendResult;
        }
    }
}

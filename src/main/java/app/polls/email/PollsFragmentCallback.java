/*
 * A Kotlin function object that serves as three callbacks for a PollsFragment, with kind choosing
 * the branch: 0 handles a loaded page of polls, 1 handles a load error, and any other value opens
 * the details screen for a tapped poll. The success and error paths both stop the pull-to-refresh
 * spinner, refresh the empty view and clear isLoading. Loaded polls build up in the shared
 * App.polls list. The details path hands the chosen poll on through App.currentPoll.
 */
package app.polls.email;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import android.app.Activity;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.util.Iterator;
import java.util.List;

import app.ui.AppDependencies;
import nl.lornevio.pollie.activities.PollsDetailsActivity;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.databinding.FooterLoaderBinding;
import nl.lornevio.pollie.databinding.FragmentPollsBinding;
import nl.lornevio.pollie.fragments.PollsFragment;
import nl.lornevio.pollie.helper.App;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PollsFragmentCallback extends Lambda implements Function1 {
    /**
     * Set once in the constructor and read on each invoke, so one instance always takes the same
     * branch.
     */
    public final int kind;
    public final PollsFragment fragment;

    public PollsFragmentCallback(PollsFragment pollsFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = pollsFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        PollsFragment pollsFragment = this.fragment;
        switch (kind) {
            case 0:
                List list = (List) argument;
                Intrinsics.checkNotNullExpressionValue(list, "result");
                // The page counter advances on every successful result and before any other work,
                // so the page check near the end sees the new value.
                pollsFragment.page++;
                AppDependencies.getCrashLogger();
                FragmentPollsBinding fragmentPollsBinding = pollsFragment.binding;
                Intrinsics.checkNotNull(fragmentPollsBinding);
                fragmentPollsBinding.pullToRefresh.setRefreshing(false);
                // Appends instead of replacing, so App.polls holds every page loaded so far and
                // the adapter is always given the whole list.
                App.polls.addAll(CollectionsKt.toMutableList(list));
                pollsFragment.pollsAdapter.setItems(App.polls);
                pollsFragment.updateEmptyView();
                Iterator it = App.polls.iterator();
                // Sums votes over all polls loaded so far, counting a null vote count as 0; for
                // example, counts 3, null and 2 give 5, which meets the threshold.
                int totalVotes = 0;
                while (it.hasNext()) {
                    Integer numberOfVotes = ((Poll) it.next()).getNumberOfVotes();
                    totalVotes += numberOfVotes != null ? numberOfVotes.intValue() : 0;
                }
                AppDependencies.getCrashLogger();
                // A review flow is requested on every successful page once the total reaches 5, as
                // long as the fragment still has an activity.
                if (totalVotes >= 5) {
                    Context activity = pollsFragment.getActivity();
                    if (activity != null) {
                        Context applicationContext = activity.getApplicationContext();
                        // Falls back to the activity itself when it returns no application
                        // context.
                        Context reviewContext = applicationContext == null ? activity : applicationContext;
                        ReviewManager reviewManager = ReviewManagerFactory.create(reviewContext);
                        Task<ReviewInfo> task = reviewManager.requestReviewFlow();
                        task.addOnCompleteListener(request -> {
                            if (request.isSuccessful()) {
                                // The review flow is launched only when the request succeeded; the
                                // Context came from getActivity, so the cast back to Activity
                                // holds.
                                reviewManager.launchReviewFlow((Activity) activity, request.getResult());
                            }
                        });
                    }
                }
                pollsFragment.isLoading = false;
                // The page equals 2 only when this result raised it from 1, so a second page is
                // requested straight after the first, while other page values trigger no load
                // here.
                if (pollsFragment.page == 2) {
                    pollsFragment.loadPolls();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Throwable th = (Throwable) argument;
                Intrinsics.checkNotNullExpressionValue(th, "error");
                // Each error goes to the shared handler first, together with the activity, which
                // may be null.
                com.bumptech.glide.e_2.handleError(th, pollsFragment.getActivity());
                String message = th.getMessage();
                int badRequest = 0;
                // Only messages that contain "400" take the branch below.
                if (message != null && StringsKt.contains(message, "400", false)) {
                    badRequest = 1;
                }
                // For a message such as "HTTP 400 Bad Request", nextCursor becomes 400 and the
                // loading footer is taken off the list.
                if (badRequest != 0) {
                    pollsFragment.nextCursor = 400;
                    FragmentPollsBinding fragmentPollsBinding2 = pollsFragment.binding;
                    Intrinsics.checkNotNull(fragmentPollsBinding2);
                    ListView listView = fragmentPollsBinding2.listView;
                    FooterLoaderBinding footerLoaderBinding = pollsFragment.footerBinding;
                    // An unset footer binding throws an uninitialized-property exception, so the
                    // footer must exist before a "400" error arrives.
                    if (footerLoaderBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("footerLoaderBinding");
                        throw null;
                    }
                    listView.removeFooterView(footerLoaderBinding.getRoot());
                }
                // This cleanup runs on every error, whether or not the message matched "400".
                FragmentPollsBinding fragmentPollsBinding3 = pollsFragment.binding;
                Intrinsics.checkNotNull(fragmentPollsBinding3);
                fragmentPollsBinding3.pullToRefresh.setRefreshing(false);
                pollsFragment.updateEmptyView();
                pollsFragment.isLoading = false;
                return kotlin.Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 lands here and treats the argument as the tapped
                // Poll.
                Poll poll = (Poll) argument;
                Intrinsics.checkNotNullParameter(poll, "poll");
                pollsFragment.getClass();
                Intent intent = new Intent(pollsFragment.getActivity(), PollsDetailsActivity.class);
                // The poll travels in the shared App.currentPoll field; the intent itself carries
                // no extras.
                App.currentPoll = poll;
                // Request code 2 marks the result as coming from the details screen.
                pollsFragment.startActivityForResult(intent, 2);
                return kotlin.Unit.INSTANCE;
        }
    }
}

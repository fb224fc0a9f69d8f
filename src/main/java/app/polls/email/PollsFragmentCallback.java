package app.polls.email;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ListView;

import g8.d5_2;

import java.util.Iterator;
import java.util.List;

import ae.h_2;
import app.ui.AppDependencies;
import nl.lornevio.pollie.activities.PollsDetailsActivity;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.databinding.FooterLoaderBinding;
import nl.lornevio.pollie.databinding.FragmentPollsBinding;
import nl.lornevio.pollie.fragments.PollsFragment;
import nl.lornevio.pollie.helper.App;

/**
 * One handler class with three behaviours chosen by kind: 0 handles a page of polls, 1 handles a
 * load error, and any other value opens a poll's details.
 */
public final class PollsFragmentCallback extends ae.i_2 implements zd.l_2 {
    public final int kind;
    public final PollsFragment fragment;

    public PollsFragmentCallback(PollsFragment pollsFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = pollsFragment;
    }

    @Override
    public final Object j(Object obj) {
        int kind = this.kind;
        PollsFragment pollsFragment = this.fragment;
        switch (kind) {
            case 0:
                List list = (List) obj;
                h_2.f("result", list);
                // page is advanced before the results are applied.
                pollsFragment.page++;
                AppDependencies.getPreferences();
                FragmentPollsBinding fragmentPollsBinding = pollsFragment.binding;
                h_2.d(fragmentPollsBinding);
                fragmentPollsBinding.pullToRefresh.setRefreshing(false);
                // Results are appended to the shared App.polls, and the adapter always receives
                // the whole list.
                App.polls.addAll(rd.h_2.S(list));
                pollsFragment.pollsAdapter.setPolls(App.polls);
                pollsFragment.updateEmptyView();
                Iterator it = App.polls.iterator();
                // Sums votes over all loaded polls, with null counting as 0. For example, polls
                // with 2, null and 3 votes give 5, which meets the threshold below.
                int totalVotes = 0;
                while (it.hasNext()) {
                    Integer numberOfVotes = ((Poll) it.next()).getNumberOfVotes();
                    totalVotes += numberOfVotes != null ? numberOfVotes.intValue() : 0;
                }
                AppDependencies.getPreferences();
                // Asks for an in-app review on every page result while the total is at least 5.
                if (totalVotes >= 5) {
                    Context activity = pollsFragment.getActivity();
                    if (activity != null) {
                        Context applicationContext = activity.getApplicationContext();
                        // Prefers the application context and falls back to the activity when it
                        // is null.
                        Context reviewContext = applicationContext == null ? activity : applicationContext;
                        d5_2 reviewManager = new d5_2(new p9.e_2(reviewContext));
                        p9.e_2 reviewService = (p9.e_2) reviewManager.r;
                        m2.a_2 logger = p9.e_2.c;
                        logger.a("requestInAppReview (%s)", reviewService.b);
                        k8.r task;
                        // With no service connection, the request is not posted. A task from
                        // t5.c_2.o is used, so the listener below still attaches.
                        if (reviewService.a == null) {
                            if (Log.isLoggable("PlayCore", 6)) {
                                m2.a_2.b(logger.r, "Play Store app is either not installed or not the official version", new Object[0]);
                            }
                            task = t5.c_2.o(new q7.h_2());
                        } else {
                            k8.j_2 taskSource = new k8.j_2();
                            q9.k_2 serviceConnection = reviewService.a;
                            q9.h_2 requestRunnable = new q9.h_2(reviewService, taskSource, taskSource, 2);
                            // The task source is registered under lock f before the request is
                            // posted.
                            synchronized (serviceConnection.f) {
                                serviceConnection.e.add(taskSource);
                                taskSource.a.l(new com.google.android.gms.internal.measurement.u_2(serviceConnection, taskSource));
                            }
                            synchronized (serviceConnection.f) {
                                // k is incremented for every request. A non-zero previous value is
                                // only logged.
                                if (serviceConnection.k.getAndIncrement() > 0) {
                                    m2.a_2 connectionLogger = serviceConnection.b;
                                    if (Log.isLoggable("PlayCore", 3)) {
                                        m2.a_2.b(connectionLogger.r, "Already connected to the service.", new Object[0]);
                                    }
                                }
                            }
                            serviceConnection.a().post(new q9.h_2(serviceConnection, taskSource, requestRunnable, 0));
                            task = taskSource.a;
                        }
                        task.l(new f5.h_2(reviewManager, 8, activity));
                    }
                }
                pollsFragment.isLoading = false;
                // page is 2 right after the increment only if it was 1 before. In that case the
                // next page is requested straight after this result.
                if (pollsFragment.page == 2) {
                    pollsFragment.loadPolls();
                }
                return qd.j_2.a;
            case 1:
                Throwable th = (Throwable) obj;
                h_2.f("error", th);
                int defaultValue = PollsFragment.defaultValue;
                com.bumptech.glide.e_2.g(th, pollsFragment.getActivity());
                String message = th.getMessage();
                int badRequest = 0;
                // Only messages matched against "400" by he.i_2.h0 take the branch below.
                if (message != null && he.i_2.h0(message, "400", false)) {
                    badRequest = 1;
                }
                if (badRequest != 0) {
                    // Marks the failure with 400 and removes the loader footer from the list.
                    pollsFragment.selectedPollId = 400;
                    FragmentPollsBinding fragmentPollsBinding2 = pollsFragment.binding;
                    h_2.d(fragmentPollsBinding2);
                    ListView listView = fragmentPollsBinding2.listView;
                    FooterLoaderBinding footerLoaderBinding = pollsFragment.footerBinding;
                    // If the footer binding was never set, this ends in a NullPointerException.
                    if (footerLoaderBinding == null) {
                        h_2.x("footerLoaderBinding");
                        throw null;
                    }
                    listView.removeFooterView(footerLoaderBinding.getRoot());
                }
                // Runs for every error, 400 or not: refreshing stops and isLoading is cleared.
                FragmentPollsBinding fragmentPollsBinding3 = pollsFragment.binding;
                h_2.d(fragmentPollsBinding3);
                fragmentPollsBinding3.pullToRefresh.setRefreshing(false);
                pollsFragment.updateEmptyView();
                pollsFragment.isLoading = false;
                return qd.j_2.a;
            default:
                Poll poll = (Poll) obj;
                h_2.g("poll", poll);
                int defaultValue2 = PollsFragment.defaultValue;
                pollsFragment.getClass();
                Intent intent = new Intent(pollsFragment.getActivity(), PollsDetailsActivity.class);
                // The poll is handed over through App.currentPoll, not through the intent. Request
                // code 2 sets this result apart from the new-poll screen, which uses code 1.
                App.currentPoll = poll;
                pollsFragment.startActivityForResult(intent, 2);
                return qd.j_2.a;
        }
    }
}

package nl.lornevio.pollie.fragments;

import io.reactivex.disposables.Disposable;
import ae.h_2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.c_2;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import callbacks.RefreshListener;
import java.util.ArrayList;

import app.callbacks.NextPageScrollListener;
import app.callbacks.ActivityEventConsumer;
import app.polls.email.PollsApiFactory;
import app.polls.email.PollsFragmentCallback;
import app.polls.email.PollsNewLauncher;
import app.ui.AppDependencies;
import app.ui.AppPreferences;

import nl.lornevio.pollie.activities.PollsDetailsActivity;
import nl.lornevio.pollie.api.PollsApiClient;
import nl.lornevio.pollie.data.Poll;
import nl.lornevio.pollie.databinding.FooterLoaderBinding;
import nl.lornevio.pollie.databinding.FragmentPollsBinding;
import nl.lornevio.pollie.helper.App;

import adapter.MultiTypeAdapter;


import kotlin.base.SynchronizedLazyImpl;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
public final class PollsFragment extends Fragment {
    public FragmentPollsBinding binding;

    public FooterLoaderBinding footerBinding;

    public final MultiTypeAdapter pollsAdapter;

    public boolean hasLoaded;

    public Integer selectedPollId;

    public final SynchronizedLazyImpl stateHolder;

    public Disposable pollsSubscription;

    public int page = 1;

    /**
     * Starts true, so loadPolls returns early until onViewCreated clears it and the view exists.
     */
    public boolean isLoading = true;

    public PollsFragment() {
        PollsApiFactory factory = PollsApiFactory.INSTANCE;
        stateHolder = new SynchronizedLazyImpl(factory);
        pollsAdapter = new MultiTypeAdapter(1);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        h_2.g("view", view);
        App.stateFlag = false;

        isLoading = false;

        // EmptyView
        ScrollView emptyView = binding.emptyView;
        h_2.f("binding.emptyView", emptyView);
        c_2.z(
                emptyView,
                new PollsNewLauncher(this, null, 0));

        // PullToRefresh
        binding.pullToRefresh.setOnRefreshListener(new RefreshListener(this, 23));

        // FloatingActionButton Add
        FloatingActionButton fab = binding.fab;
        h_2.f("binding.fab", fab);
        c_2.z(
                fab,
                new PollsNewLauncher(this, null, 1));

        binding.listView.setOnScrollListener(new NextPageScrollListener(this, 1));

        hasLoaded = true;

        ListView listView = binding.listView;
        MultiTypeAdapter adapter = pollsAdapter;
        listView.setAdapter(adapter);
        adapter.setItems(App.polls);

        adapter.setListener(new PollsFragmentCallback(this,2));

        LayoutInflater layoutInflater = getLayoutInflater();
        FragmentPollsBinding listListener = binding;
        ViewGroup root = listListener.listView;

        // Inflated against the list for its layout parameters but not attached. addFooterView
        // below adds it.
        FooterLoaderBinding footerLoaderBinding = FooterLoaderBinding.inflate(layoutInflater, root, false);
        h_2.f("inflate(\n            lay\u2026          false\n        )", footerLoaderBinding);
        footerBinding = footerLoaderBinding;

        FragmentPollsBinding listListener2 = binding;
        ListView listView2 = listListener2.listView;
        FooterLoaderBinding footerLoaderBinding2 = footerBinding;

        if (footerLoaderBinding2 != null) {
            View view_2 = footerLoaderBinding2.getRoot();
            // Added as a non-selectable footer before the first load starts, so the loader row is
            // in place when paging begins.
            listView2.addFooterView(view_2, null, false);
            resetPaging();
        } else {
            h_2.x("footerLoaderBinding");
            throw null;
        }
    }

    /**
     * Restarts from page 1 with a new, empty App.polls list. isLoading is cleared first because
     * loadPolls returns early while it is true.
     */
    public final void resetPaging() {
        this.page = 1;
        this.isLoading = false;
        this.selectedPollId = null;
        AppPreferences preferences = App.preferences;
        App.polls = new ArrayList<>();

        loadPolls();
    }
    public final void loadPolls() {
        // Guards against overlapping requests. Nothing in this method sets isLoading, so it only
        // blocks while another path keeps it true.
        if (isLoading) {
            return;
        } else {
            AppDependencies.getPreferences().getClass();
            // Cancel a request that is still running before starting a new one
            if (pollsSubscription != null) {
                Disposable subscription = pollsSubscription;
                if (subscription != null) {
                    subscription.dispose();
                }
            }

            Single observable = ((PollsApiClient)stateHolder.getValue()).getPolls(this.page)
                    .subscribeOn(app.ui.defaults.RequestQueues.tertiary)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            PollsFragmentCallback onSuccess = new PollsFragmentCallback(this, 0);
            ActivityEventConsumer success = new ActivityEventConsumer(20, onSuccess);
            PollsFragmentCallback onFailure = new PollsFragmentCallback(this, 1);
            ActivityEventConsumer failure = new ActivityEventConsumer(21, onFailure);
            ConsumerSingleObserver cb = new ConsumerSingleObserver(success, failure);

            observable.subscribe(cb);
            // Kept so the next loadPolls call can reach the still-running request through the
            // check above.
            pollsSubscription = cb;
        }
    }

    /**
     * Checks the adapter count, not App.polls. 0 is View.VISIBLE and 8 is View.GONE.
     */
    public final void updateEmptyView() {

        if(pollsAdapter.getCount() == 0) {
            binding.emptyView.setVisibility(0);
            binding.listView.setVisibility(8);
        } else {
            binding.emptyView.setVisibility(8);
            binding.listView.setVisibility(0);
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        AppDependencies.getPreferences().getClass();

        AppDependencies.getPreferences().getClass();

        // -1 is Activity.RESULT_OK. The poll is read before resetPaging and passed to the details
        // screen through App.currentPoll, because the intent carries no extras.
        if(requestCode == 1) {
            if(resultCode == -1) {
                Poll poll = App.currentPoll;

                resetPaging();
                if(poll != null) {
                    Context context = this.getActivity();
                    Intent intent = new Intent(context, PollsDetailsActivity.class);
                    App.currentPoll = poll;
                    // Request code 2 sends this screen's result to the branch below.
                    this.startActivityForResult(intent, 2);
                }
            }
        }

        if(requestCode == 2) {
            if(resultCode == 4) {
                this.resetPaging();
            }
        }
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        Context context = this.getContext();
        if (context != null) {
            FirebaseAnalytics.getInstance(context);
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup group, final Bundle bundle) {
        h_2.g("inflater", inflater);

        // Not attached here because the fragment manager adds the returned root. onViewCreated
        // reads this binding, so it must be set first.
        binding = FragmentPollsBinding.inflate(inflater, group, false);

        RelativeLayout root = binding.getRoot();
        h_2.f("binding.root", root);

        return root;
    }
}

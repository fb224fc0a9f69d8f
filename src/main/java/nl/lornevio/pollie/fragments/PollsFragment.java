/*
 * Shows the user's polls in a ListView with a loading footer, an empty view that opens poll
 * creation, a floating add button and pull-to-refresh. onViewCreated wires these up, adds the
 * footer and calls resetPaging. resetPaging clears the paging state and App.polls and calls
 * loadPolls. loadPolls fetches the current page off the main thread and hands the result or the
 * error to PollsFragmentCallback handlers. App.polls and App.currentPoll are shared statics.
 * onActivityResult uses them to reload after a poll is created and to open that poll's details
 * screen.
 */
package nl.lornevio.pollie.fragments;

import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import io.reactivex.disposables.Disposable;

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
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt;
public final class PollsFragment extends Fragment {
    public FragmentPollsBinding binding;

    public FooterLoaderBinding footerBinding;

    public final MultiTypeAdapter pollsAdapter;

    /**
     * Set true in onViewCreated before the adapter and footer are attached.
     */
    public boolean initialized;

    /**
     * Cleared to null by resetPaging along with the page number.
     */
    public Integer nextCursor;

    public final SynchronizedLazyImpl pollsApi;

    /**
     * Holds the last load's observer so the next loadPolls call can cancel it.
     */
    public Disposable pollsSubscription;

    public int page = 1;

    /**
     * Starts true, so loadPolls returns early until onViewCreated clears it.
     */
    public boolean isLoading = true;

    public PollsFragment() {
        PollsApiFactory factory = PollsApiFactory.INSTANCE;
        pollsApi = new SynchronizedLazyImpl(factory);
        pollsAdapter = new MultiTypeAdapter(1);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        App.stateFlag = false;

        // Must be cleared before resetPaging runs below, or the guard in loadPolls would skip the
        // first load.
        isLoading = false;

        // EmptyView
        ScrollView emptyView = binding.emptyView;
        Intrinsics.checkNotNullExpressionValue(emptyView, "binding.emptyView");
        // Tapping the empty view starts the same kind of launcher as the add button, with a
        // different variant number.
        ListenersWithCoroutinesKt.onClick(
                emptyView,
                new PollsNewLauncher(this, null, 0));

        // PullToRefresh
        binding.pullToRefresh.setOnRefreshListener(new RefreshListener(this, 23));

        // FloatingActionButton Add
        FloatingActionButton fab = binding.fab;
        Intrinsics.checkNotNullExpressionValue(fab, "binding.fab");
        ListenersWithCoroutinesKt.onClick(
                fab,
                new PollsNewLauncher(this, null, 1));

        binding.listView.setOnScrollListener(new NextPageScrollListener(this, 1));

        initialized = true;

        ListView listView = binding.listView;
        MultiTypeAdapter adapter = pollsAdapter;
        listView.setAdapter(adapter);
        // The adapter gets the list App.polls holds now; resetPaging later assigns a new ArrayList
        // to App.polls.
        adapter.setItems(App.polls);

        adapter.setListener(new PollsFragmentCallback(this,2));

        LayoutInflater layoutInflater = getLayoutInflater();
        FragmentPollsBinding listBinding = binding;
        ViewGroup root = listBinding.listView;

        // Inflated with the ListView as the layout parent but not attached; addFooterView attaches
        // it below.
        FooterLoaderBinding footerLoaderBinding = FooterLoaderBinding.inflate(layoutInflater, root, false);
        Intrinsics.checkNotNullExpressionValue(footerLoaderBinding, "inflate(\n            lay\u2026          false\n        )");
        footerBinding = footerLoaderBinding;

        FragmentPollsBinding listBinding2 = binding;
        ListView listView2 = listBinding2.listView;
        FooterLoaderBinding footerLoaderBinding2 = footerBinding;

        if (footerLoaderBinding2 != null) {
            View footerView = footerLoaderBinding2.getRoot();
            // The false argument makes the footer row not selectable, so taps on the loader do
            // nothing.
            listView2.addFooterView(footerView, null, false);
            // The first load starts only after the footer is in the list.
            resetPaging();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("footerLoaderBinding");
            throw null;
        }
    }

    /**
     * Puts paging back to page 1, clears isLoading so loadPolls is not skipped, drops the cursor
     * and replaces App.polls with an empty list, then starts loading.
     */
    public final void resetPaging() {
        this.page = 1;
        this.isLoading = false;
        this.nextCursor = null;
        App.polls = new ArrayList<>();

        loadPolls();
    }
    public final void loadPolls() {
        // While a load is marked as running, repeated calls from scrolling or refresh do nothing.
        if (isLoading) {
            return;
        } else {
            AppDependencies.getCrashLogger().getClass();
            // Cancel a request that is still running before starting a new one
            if (pollsSubscription != null) {
                Disposable subscription = pollsSubscription;
                if (subscription != null) {
                    subscription.dispose();
                }
            }

            // Runs on Schedulers.io() with results observed on the main thread, so the callbacks
            // can touch views.
            Single request = ((PollsApiClient)pollsApi.getValue()).getPolls(this.page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

            // Type 0 handles the page of polls and type 1 handles the error, each wrapped in an
            // ActivityEventConsumer.
            PollsFragmentCallback onSuccess = new PollsFragmentCallback(this, 0);
            ActivityEventConsumer success = new ActivityEventConsumer(20, onSuccess);
            PollsFragmentCallback onFailure = new PollsFragmentCallback(this, 1);
            ActivityEventConsumer failure = new ActivityEventConsumer(21, onFailure);
            ConsumerSingleObserver observer = new ConsumerSingleObserver(success, failure);

            request.subscribe(observer);
            pollsSubscription = observer;
        }
    }

    /**
     * Checks the adapter count, not App.polls.
     */
    public final void updateEmptyView() {

        // Counts the adapter's rows, so a reset App.polls shows the empty view only after the
        // adapter is updated.
        if(pollsAdapter.getCount() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.GONE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
            binding.listView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        AppDependencies.getCrashLogger().getClass();

        AppDependencies.getCrashLogger().getClass();

        // The poll is read before resetPaging and passed to the details
        // screen through App.currentPoll, because the intent carries no extras.
        if(requestCode == 1) {
            if(resultCode == Activity.RESULT_OK) {
                Poll poll = App.currentPoll;

                // resetPaging does not touch App.currentPoll; the poll was saved in a local first,
                // and it is written back at 433.
                resetPaging();
                if(poll != null) {
                    Context context = this.getActivity();
                    Intent intent = new Intent(context, PollsDetailsActivity.class);
                    App.currentPoll = poll;
                    // Request code 2 marks the details screen, whose results are handled below.
                    this.startActivityForResult(intent, 2);
                }
            }
        }

        if(requestCode == 2) {
            // Result code 4 from the details screen triggers a full reload from page 1.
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
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The binding field is set here and is read by every later lifecycle step.
        binding = FragmentPollsBinding.inflate(inflater, group, false);

        RelativeLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        return root;
    }
}

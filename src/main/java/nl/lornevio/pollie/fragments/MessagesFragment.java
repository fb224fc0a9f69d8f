/*
 * Shows a paged list of messages in a RecyclerView with an empty view, pull-to-refresh, dividers
 * and a load-more scroll listener. onViewCreated wires these up and then calls loadMessages.
 * loadMessages requests the current page on an IO thread and delivers the result or the error on
 * the main thread to MessagesCallback handlers. The fields messages, page, isLoading and hasMore
 * hold the paging state those handlers and listeners share. onDestroyView disposes the request
 * still in flight, so results never reach a destroyed view.
 */
package nl.lornevio.pollie.fragments;

import io.reactivex.schedulers.Schedulers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import com.google.firebase.analytics.FirebaseAnalytics;

import callbacks.RefreshListener;
import java.util.ArrayList;
import java.util.List;

import app.callbacks.ActivityEventConsumer;
import adapter.MessageAdapter;

import app.polls.email.LoadMoreScrollListener;
import app.polls.email.MessagesApiClientFactory;
import app.polls.email.MessagesCallback;
import nl.lornevio.pollie.api.MessagesApiClient;
import nl.lornevio.pollie.databinding.FragmentMessagesBinding;
import nl.lornevio.pollie.helper.App;


import kotlin.base.SynchronizedLazyImpl;
import io.reactivex.Single;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import kotlin.jvm.internal.Intrinsics;
public final class MessagesFragment extends Fragment {

    public FragmentMessagesBinding binding;
    public final SynchronizedLazyImpl messagesApi;
    public final MessageAdapter adapter;
    /**
     * Starts empty, so updateEmptyView shows the empty view until messages are added.
     */
    public List messages;
    /**
     * Pages count from 1; this value is passed to index() on each load.
     */
    public int page;
    public boolean isLoading;
    /**
     * Starts true so that the first load is allowed to ask for more.
     */
    public boolean hasMore;
    public ConsumerSingleObserver messagesSubscription;

    public MessagesFragment() {
        this.adapter = new MessageAdapter(0);
        this.messages = new ArrayList<>();
        this.page = 1;
        this.isLoading = false;
        this.hasMore = true;
        MessagesApiClientFactory factory = MessagesApiClientFactory.INSTANCE;
        this.messagesApi = new SynchronizedLazyImpl(factory);
    }

    /**
     * Switches between the list and the empty view based on the message count. The hidden view is
     * GONE, so it takes no layout space.
     */
    public final void updateEmptyView() {
        // Reads the fragment's messages list rather than the adapter's contents.
        if(messages.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        App.stateFlag = false;

        Context context = getContext();
        if (context != null) {
            FirebaseAnalytics.getInstance(context);
        }

        final FragmentMessagesBinding messagesBinding = binding;
        // The refresh listener receives this fragment so it can act on it when the user pulls
        // down.
        messagesBinding.pullToRefresh.setOnRefreshListener(new RefreshListener(this, 22));

        // The refresh indicator is turned on before the first request, which starts at the end of
        // this method.
        binding.pullToRefresh.setRefreshing(true);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);

        Context context2 = getContext();
        if (context2 != null) {
            context2.getApplicationContext();
        }
        // The same manager is later handed to the scroll listener, which needs it to read scroll
        // positions.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(layoutManager);

        MessagesCallback listener = new MessagesCallback(this, 0);
        // The same listener is assigned whichever adapter type is set.
        switch (adapter.type) {
            case 0:
                adapter.listener = listener;
                break;
            default:
                adapter.listener = listener;
                break;
        }

        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Context context3 = getContext();
        Drawable dividerDrawable;
        // getContext() is null when the fragment is detached; then no drawable is set and the
        // decoration keeps its default divider.
        if (context3 != null) {
            dividerDrawable = context3.getDrawable(nl.lornevio.pollie.R.drawable.divider);
        } else {
            dividerDrawable = null;
        }
        if (dividerDrawable != null) {
            divider.setDrawable(dividerDrawable);
        }
        recyclerView = binding.recyclerView;
        recyclerView.addItemDecoration(divider);

        LoadMoreScrollListener scrollListener = new LoadMoreScrollListener(layoutManager, this, 0);
        recyclerView = binding.recyclerView;
        recyclerView.addOnScrollListener(scrollListener);

        // Starts the first page load once the adapter, layout manager and listeners are in place.
        loadMessages();

    }

    /**
     * Sets isLoading and shows the adapter's loading footer before the request. It then subscribes
     * to index(page), which runs on Schedulers.io() and is observed on the main thread. Success
     * goes to MessagesCallback type 1 and failure to type 2, each wrapped in an
     * ActivityEventConsumer. The observer is kept so onDestroyView can dispose it.
     */
    public final void loadMessages() {
        isLoading = true;

        RecyclerView recyclerView = binding.recyclerView;
        adapter.updateFooter(recyclerView, true);

        Single request = ((MessagesApiClient)messagesApi.getValue())
                .index(page)
                .subscribeOn(Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        MessagesCallback onSuccess = new MessagesCallback(this, 1);
        ActivityEventConsumer success = new ActivityEventConsumer(14, onSuccess);
        MessagesCallback onFailure = new MessagesCallback(this, 2);
        ActivityEventConsumer failure = new ActivityEventConsumer(15, onFailure);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(success, failure);
        request.subscribe(observer);
        // Stored after subscribe; this is the only reference onDestroyView uses to cancel.
        messagesSubscription = observer;
    }

    /** A load still under way reports to no view once the screen is gone; the next view loads again. */
    @Override
    public final void onDestroyView() {
        // Null when the view is destroyed before any load has started.
        if (messagesSubscription != null) {
            messagesSubscription.dispose();
        }
        super.onDestroyView();
    }
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup group, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The binding field is set here and is read by onViewCreated, updateEmptyView and
        // loadMessages.
        binding = FragmentMessagesBinding.inflate(inflater, group, false);

        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");

        return root;
    }
}

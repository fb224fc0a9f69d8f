package nl.lornevio.pollie.fragments;

import ae.h_2;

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
public final class MessagesFragment extends Fragment {

    public FragmentMessagesBinding binding;
    public final SynchronizedLazyImpl stateHolder;
    public final MessageAdapter adapter;
    /**
     * Paging state. page is 1-based. hasMore starts true because nothing is known to be exhausted
     * before the first response.
     */
    public List messages;
    public int page;
    public boolean isLoading;
    public boolean hasMore;
    public ConsumerSingleObserver messagesSubscription;

    public MessagesFragment() {
        this.adapter = new MessageAdapter(0);
        this.messages = new ArrayList<>();
        this.page = 1;
        this.isLoading = false;
        this.hasMore = true;
        MessagesApiClientFactory factory = MessagesApiClientFactory.instance;
        this.stateHolder = new SynchronizedLazyImpl(factory);
    }

    /**
     * Switches between the list and the empty view based on the message count. 8 is View.GONE, so
     * the hidden view takes no layout space, and 0 is View.VISIBLE.
     */
    public final void updateEmptyView() {
        if(messages.size() == 0) {
            binding.recyclerView.setVisibility(8);
            binding.emptyView.setVisibility(0);
        } else {
            binding.recyclerView.setVisibility(0);
            binding.emptyView.setVisibility(8);
        }
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        h_2.g("view", view);
        App.stateFlag = false;

        Context context = getContext();
        if (context != null) {
            FirebaseAnalytics.getInstance(context);
        }

        final FragmentMessagesBinding messagesBinding = binding;
        messagesBinding.pullToRefresh.setOnRefreshListener(new RefreshListener(this, 22));

        // Shows the pull-to-refresh spinner for the initial load, which starts at the end of this
        // method.
        binding.pullToRefresh.setRefreshing(true);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);

        Context context2 = getContext();
        if (context2 != null) {
            context2.getApplicationContext();
        }
        final LinearLayoutManager lm = new LinearLayoutManager(getContext());
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(lm);

        MessagesCallback listener = new MessagesCallback(this, 0);
        switch (adapter.type) {
            case 0:
                adapter.listener = listener;
                break;
            default:
                adapter.listener = listener;
                break;
        }

        // The divider drawable is applied only when a context is attached and the resource
        // resolves. Otherwise the decoration is added without it.
        DividerItemDecoration sp = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Context context3 = getContext();
        Drawable d;
        if (context3 != null) {
            d = context3.getDrawable(nl.lornevio.pollie.R.drawable.divider);
        } else {
            d = null;
        }
        if (d != null) {
            sp.setDrawable(d);
        }
        recyclerView = binding.recyclerView;
        recyclerView.addItemDecoration(sp);

        // This listener is given the same layout manager instance that the RecyclerView uses.
        LoadMoreScrollListener scrollListener = new LoadMoreScrollListener(lm, this, 0);
        recyclerView = binding.recyclerView;
        recyclerView.addOnScrollListener(scrollListener);

        // Runs last, once the adapter, layout manager, decoration and listeners are in place.
        loadMessages();

    }

    public final void loadMessages() {
        // Set before the request is sent. Nothing in this method clears it again.
        isLoading = true;

        RecyclerView recyclerView = binding.recyclerView;
        adapter.updateFooter(recyclerView, true);

        // Requests the current page. This method does not advance page.
        Single request = ((MessagesApiClient)stateHolder.getValue())
                .index(page)
                .subscribeOn(app.ui.defaults.RequestQueues.tertiary)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        MessagesCallback onSuccess = new MessagesCallback(this, 1);
        ActivityEventConsumer success = new ActivityEventConsumer(14, onSuccess);
        MessagesCallback onFailure = new MessagesCallback(this, 2);
        ActivityEventConsumer failure = new ActivityEventConsumer(15, onFailure);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(success, failure);
        request.subscribe(observer);
        messagesSubscription = observer;
    }

    /** A load still under way reports to no view once the screen is gone; the next view loads again. */
    @Override
    public final void onDestroyView() {
        if (messagesSubscription != null) {
            messagesSubscription.dispose();
        }
        super.onDestroyView();
    }
    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup group, final Bundle bundle) {
        h_2.g("inflater", inflater);

        binding = FragmentMessagesBinding.inflate(inflater, group, false);

        LinearLayout root = binding.getRoot();
        h_2.f("binding.root", root);

        return root;
    }
}

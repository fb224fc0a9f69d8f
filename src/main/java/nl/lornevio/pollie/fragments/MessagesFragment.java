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
import androidx.recyclerview.widget.s_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import common.ConsumerWrapper;

import java.util.ArrayList;
import java.util.List;

import callbacks.TaggedCallback;
import adapter.MessageAdapter;

import app.polls.email.LoadMoreScrollListener;
import app.polls.email.MessagesApiClientFactory;
import app.polls.email.MessagesCallback;
import nl.lornevio.pollie.api.MessagesApiClient;
import nl.lornevio.pollie.databinding.FragmentMessagesBinding;
import nl.lornevio.pollie.helper.App;

import app.ui.defaults.e_2;

import kotlin.base.g_2;

import yc.d_2;

import zc.c_2;

import gd.a_2;

public final class MessagesFragment extends Fragment {

    public FragmentMessagesBinding binding;
    public final g_2 stateHolder;
    public final MessageAdapter adapter;
    /**
     * Paging state. page is 1-based. hasMore starts true because nothing is known to be exhausted
     * before the first response.
     */
    public List messages;
    public int page;
    public boolean isLoading;
    public boolean hasMore;

    public MessagesFragment() {
        this.adapter = new MessageAdapter(0);
        this.messages = new ArrayList<>();
        this.page = 1;
        this.isLoading = false;
        this.hasMore = true;
        MessagesApiClientFactory factory = MessagesApiClientFactory.instance;
        this.stateHolder = new g_2(factory);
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

        Context context = l();
        if (context != null) {
            FirebaseAnalytics.getInstance(context);
        }

        final FragmentMessagesBinding messagesBinding = binding;
        messagesBinding.pullToRefresh.setOnRefreshListener(new ConsumerWrapper(this, 22));

        // Shows the pull-to-refresh spinner for the initial load, which starts at the end of this
        // method.
        binding.pullToRefresh.setRefreshing(true);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);

        Context context2 = l();
        if (context2 != null) {
            context2.getApplicationContext();
        }
        final LinearLayoutManager lm = new LinearLayoutManager(1);
        recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(lm);

        MessagesCallback listener = new MessagesCallback(this, 0);
        switch (adapter.kind) {
            case 0:
                adapter.listener = listener;
                break;
            default:
                adapter.listener = listener;
                break;
        }

        // The divider drawable is applied only when a context is attached and the resource
        // resolves. Otherwise the decoration is added without it.
        s_2 sp = new s_2(l());
        Context context3 = l();
        Drawable d;
        if (context3 != null) {
            d = context3.getDrawable(nl.lornevio.pollie.R.drawable.divider);
        } else {
            d = null;
        }
        if (d != null) {
            sp.a = d;
        }
        recyclerView = binding.recyclerView;
        recyclerView.i(sp);

        // This listener is given the same layout manager instance that the RecyclerView uses.
        LoadMoreScrollListener scrollListener = new LoadMoreScrollListener(lm, this, 0);
        recyclerView = binding.recyclerView;
        recyclerView.j(scrollListener);

        // Runs last, once the adapter, layout manager, decoration and listeners are in place.
        loadMessages();

    }

    public final void loadMessages() {
        // Set before the request is sent. Nothing in this method clears it again.
        isLoading = true;

        RecyclerView recyclerView = binding.recyclerView;
        adapter.updateFooter(recyclerView, true);

        // Requests the current page. This method does not advance page.
        d_2 request = ((MessagesApiClient)stateHolder.a())
                .index(page)
                .d(e_2.c)
                .a(c_2.a());
        MessagesCallback onSuccess = new MessagesCallback(this, 1);
        TaggedCallback success = new TaggedCallback(14, onSuccess);
        MessagesCallback onFailure = new MessagesCallback(this, 2);
        TaggedCallback failure = new TaggedCallback(15, onFailure);
        a_2 observer = new a_2(success, failure);
        request.b(observer);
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

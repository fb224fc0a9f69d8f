package app.polls.email;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.e2_2;

import java.util.Date;
import java.util.List;

import adapter.MessageAdapter;
import actions.ActivityAction;
import app.callbacks.ActivityEventConsumer;
import app.callbacks.PollsDialogAction;

import nl.lornevio.pollie.activities.MessagesDetailsActivity;
import nl.lornevio.pollie.api.MessagesApiClient;
import nl.lornevio.pollie.data.Message;
import nl.lornevio.pollie.data.MessageWrapper;
import nl.lornevio.pollie.databinding.FragmentMessagesBinding;
import nl.lornevio.pollie.fragments.MessagesFragment;

/**
 * One callback for three roles chosen by type: 0 opens a tapped message, 1 takes a loaded page,
 * and any other value handles a load error.
 */
public final class MessagesCallback extends ae.i_2 implements zd.l_2 {
    public final int type;
    public final MessagesFragment fragment;

    public MessagesCallback(MessagesFragment messagesFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = messagesFragment;
    }

    @Override
    public final Object j(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.type;
        MessagesFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                Message it = (Message) obj;
                ae.h_2.g("message", it);
                fragment.getClass();
                // Mark the message as read on the server before opening its details
                if (it.getReadAt() == null) {
                    // The read time is set locally first, so the wrapper sent to the server
                    // carries it and the details screen already shows the message as read.
                    it.setReadAt(new Date());
                    io.reactivex.Single request = ((MessagesApiClient) fragment.messagesApi.getValue())
                            .updateMessage(new MessageWrapper(it), it.getId()).subscribeOn(app.ui.defaults.RequestQueues.tertiary).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    ActivityAction onUpdated = new ActivityAction(fragment, 4, it);
                    ActivityEventConsumer successAction = new ActivityEventConsumer(12, onUpdated);
                    PollsDialogAction errorHandler = PollsDialogAction.IGNORE_ERROR_19;
                    ActivityEventConsumer errorAction = new ActivityEventConsumer(13, errorHandler);
                    request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(successAction, errorAction));
                }
                // The details screen opens for read and unread messages alike. This method does
                // not wait for the update's success or error action.
                Intent intent = new Intent(fragment.getActivity(), MessagesDetailsActivity.class);
                intent.putExtra("message", it);
                fragment.startActivity(intent);
                return unit;
            }
            case 1: {
                List result = (List) obj;
                ae.h_2.f("result", result);
                FragmentMessagesBinding binding = fragment.binding;
                ae.h_2.d(binding);
                // The spinner, the loading flag and the footer are reset before the list changes.
                binding.pullToRefresh.setRefreshing(false);
                fragment.isLoading = false;
                FragmentMessagesBinding binding2 = fragment.binding;
                ae.h_2.d(binding2);
                RecyclerView recyclerView = binding2.recyclerView;
                MessageAdapter adapter = fragment.adapter;
                adapter.updateFooter(recyclerView, false);
                // Page 1 replaces the whole list. Any later page is appended to the rows already
                // shown.
                if (fragment.page == 1) {
                    fragment.messages = e2_2.e(result);
                } else {
                    fragment.messages.addAll(result);
                }
                List list = fragment.messages;
                FragmentMessagesBinding binding3 = fragment.binding;
                ae.h_2.d(binding3);
                RecyclerView recyclerView2 = binding3.recyclerView;
                ae.h_2.f("binding.recyclerView", recyclerView2);
                adapter.setItems(list, recyclerView2);
                fragment.updateEmptyView();
                // The page advances only after a successful load, so a failed load leaves it for
                // the next attempt to request again.
                fragment.page++;
                return unit;
            }
            default: {
                Throwable error = (Throwable) obj;
                ae.h_2.f("error", error);
                com.bumptech.glide.e_2.g(error, fragment.getActivity());
                retrofit2.HttpException httpError = error instanceof retrofit2.HttpException ? (retrofit2.HttpException) error : null;
                // A 404 response ends the paging
                if ((httpError == null || httpError.code() != 404 ? 0 : 1) != 0) {
                    fragment.hasMore = false;
                }
                // Errors other than 404 leave hasMore as it was. On every error the spinner,
                // isLoading and the footer are reset, and page is left unchanged.
                FragmentMessagesBinding binding4 = fragment.binding;
                ae.h_2.d(binding4);
                binding4.pullToRefresh.setRefreshing(false);
                fragment.isLoading = false;
                FragmentMessagesBinding binding5 = fragment.binding;
                ae.h_2.d(binding5);
                RecyclerView recyclerView3 = binding5.recyclerView;
                fragment.adapter.updateFooter(recyclerView3, false);
                fragment.updateEmptyView();
                return unit;
            }
        }
    }
}

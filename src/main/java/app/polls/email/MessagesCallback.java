/*
 * Handles three kinds of events for a MessagesFragment as one Kotlin single-argument function,
 * chosen by type: 0 opens a tapped message, 1 applies a loaded page of messages, and any other
 * value handles a failed load. Branch 0 marks an unread message as read locally, sends that update
 * off the main thread with results delivered back on it, then starts the details screen without
 * waiting for the reply. The page and error branches both stop the pull-to-refresh spinner, clear
 * the fragment's isLoading flag, hide the adapter footer and refresh the empty view. Every call
 * returns Unit.
 */
package app.polls.email;

import io.reactivex.schedulers.Schedulers;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;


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
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class MessagesCallback extends Lambda implements Function1 {
    /**
     * The argument must match the branch: a Message for 0, a List for 1 and a Throwable for any
     * other value, or the cast throws ClassCastException.
     */
    public final int type;
    public final MessagesFragment fragment;

    public MessagesCallback(MessagesFragment messagesFragment, int type) {
        super(1);
        this.type = type;
        this.fragment = messagesFragment;
    }

    @Override
    public final Object invoke(Object argument) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MessagesFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                Message message = (Message) argument;
                Intrinsics.checkNotNullParameter(message, "message");
                fragment.getClass();
                // Mark the message as read on the server before opening its details
                if (message.getReadAt() == null) {
                    // Setting readAt before the request makes the message handed to the details
                    // screen already read, and a second tap skips the request because readAt is no
                    // longer null.
                    message.setReadAt(new Date());
                    io.reactivex.Single request = ((MessagesApiClient) fragment.messagesApi.getValue())
                            .updateMessage(new MessageWrapper(message), message.getId()).subscribeOn(Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    ActivityAction onUpdated = new ActivityAction(fragment, 4, message);
                    ActivityEventConsumer successAction = new ActivityEventConsumer(12, onUpdated);
                    PollsDialogAction errorHandler = PollsDialogAction.IGNORE_ERROR_19;
                    ActivityEventConsumer errorAction = new ActivityEventConsumer(13, errorHandler);
                    // Success goes through ActivityEventConsumer code 12 to an ActivityAction
                    // carrying this message, and errors through code 13 to IGNORE_ERROR_19; the
                    // request runs on a Schedulers.io thread.
                    request.subscribe(new io.reactivex.internal.observers.ConsumerSingleObserver(successAction, errorAction));
                }
                Intent intent = new Intent(fragment.getActivity(), MessagesDetailsActivity.class);
                // The message travels to the details activity as an intent extra under the key
                // "message", so Message must be a type putExtra accepts.
                intent.putExtra("message", message);
                fragment.startActivity(intent);
                return unit;
            }
            case 1: {
                List result = (List) argument;
                Intrinsics.checkNotNullExpressionValue(result, "result");
                FragmentMessagesBinding binding = fragment.binding;
                // If binding is null when a result arrives, this check throws a
                // NullPointerException.
                Intrinsics.checkNotNull(binding);
                binding.pullToRefresh.setRefreshing(false);
                fragment.isLoading = false;
                FragmentMessagesBinding binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                RecyclerView recyclerView = binding2.recyclerView;
                MessageAdapter adapter = fragment.adapter;
                adapter.updateFooter(recyclerView, false);
                // Page 1 replaces the list with a mutable copy of the result, so a refresh drops
                // earlier pages; later pages append. Example: page 1 with 20 items and page 2 with
                // 20 leave 40 messages and page at 3.
                if (fragment.page == 1) {
                    fragment.messages = CollectionsKt.toMutableList(result);
                } else {
                    fragment.messages.addAll(result);
                }
                List list = fragment.messages;
                FragmentMessagesBinding binding3 = fragment.binding;
                Intrinsics.checkNotNull(binding3);
                RecyclerView recyclerView2 = binding3.recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.recyclerView");
                // The adapter always receives the whole accumulated list, not only the new page.
                adapter.setItems(list, recyclerView2);
                fragment.updateEmptyView();
                // page advances only here on success, so a failed load leaves it pointing at the
                // same page.
                fragment.page++;
                return unit;
            }
            default: {
                Throwable error = (Throwable) argument;
                Intrinsics.checkNotNullExpressionValue(error, "error");
                com.bumptech.glide.e_2.handleError(error, fragment.getActivity());
                // Only a Retrofit HttpException carries a status code; any other error, such as a
                // network failure, leaves hasMore unchanged.
                retrofit2.HttpException httpError = error instanceof retrofit2.HttpException ? (retrofit2.HttpException) error : null;
                // A 404 response ends the paging
                if ((httpError == null || httpError.code() != 404 ? 0 : 1) != 0) {
                    fragment.hasMore = false;
                }
                FragmentMessagesBinding binding4 = fragment.binding;
                Intrinsics.checkNotNull(binding4);
                binding4.pullToRefresh.setRefreshing(false);
                // The error path releases isLoading and the footer the same way as a success, but
                // page is not advanced.
                fragment.isLoading = false;
                FragmentMessagesBinding binding5 = fragment.binding;
                Intrinsics.checkNotNull(binding5);
                RecyclerView recyclerView3 = binding5.recyclerView;
                fragment.adapter.updateFooter(recyclerView3, false);
                fragment.updateEmptyView();
                return unit;
            }
        }
    }
}

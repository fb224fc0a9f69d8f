/*
 * Shows the activity's progress overlay and then sends the reset-votes request for the activity's
 * poll on an io thread. The result arrives on the main thread: success goes to a
 * PollsDetailsCallback of kind 12 and an error to one of kind 13.
 */
package callbacks;

import io.reactivex.schedulers.Schedulers;
import android.content.DialogInterface;

import app.callbacks.ActivityEventConsumer;
import app.callbacks.PollsDetailsCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import nl.lornevio.pollie.activities.PollsDetailsActivity;
import nl.lornevio.pollie.api.PollsApiClient;

/**
 * OK button of the "reset all votes" dialog: resets the poll's votes on the server and shows the
 * poll that comes back, or the error.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final PollsDetailsActivity activity;
    public final int kind;

    public ConfirmClickListener(PollsDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        com.bumptech.glide.e_2.showProgressOverlay(activity.progressOverlay);
        PollsApiClient client = (PollsApiClient) activity.resetApi.getValue();
        ConsumerSingleObserver observer = new ConsumerSingleObserver(
                new ActivityEventConsumer(8, new PollsDetailsCallback(activity, 12)),
                new ActivityEventConsumer(9, new PollsDetailsCallback(activity, 13)));
        // activity.poll must be non-null here, because its id is read before the request is built.
        client.resetVotes(activity.poll.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
        // The observer is a Disposable and is kept in pollDisposable, so the activity can dispose
        // of it and drop a late result.
        activity.pollDisposable = observer;
    }
}

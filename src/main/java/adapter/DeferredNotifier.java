/*
 * A Runnable that calls notifyDataSetChanged on a MessageAdapter. MessageAdapter posts it to its
 * RecyclerView, so the full refresh runs later from the view's message queue instead of inside the
 * call that changed the data.
 */
package adapter;

import androidx.recyclerview.widget.RecyclerView;

public final class DeferredNotifier implements Runnable {

    public final int position;

    public final MessageAdapter target;

    public DeferredNotifier(MessageAdapter messageAdapter, int kind) {
        this.position = kind;
        target = messageAdapter;
    }

    @Override
    public final void run() {
        int kind = this.position;
        MessageAdapter messageAdapter = target;
        // Position 1 and every other value trigger the same whole-list refresh; the stored value
        // does not change the outcome.
        switch (kind) {
            default: {
                ((RecyclerView.Adapter)messageAdapter).notifyDataSetChanged();
                return;
            }
            case 1: {
                ((RecyclerView.Adapter)messageAdapter).notifyDataSetChanged();
            }
        }
    }

}

package adapter;

import androidx.recyclerview.widget.s0_2;

/**
 * Runnable posted to a RecyclerView, so the adapter call runs later from the view's message queue
 * rather than inside the caller.
 */
public final class DeferredNotifier implements Runnable {

    public final int position;

    public final MessageAdapter target;

    public DeferredNotifier(MessageAdapter messageAdapter, int kind) {
        // Holds the kind, not an adapter position. MessageAdapter posts 0 after footer changes and
        // 1 after setItems.
        this.position = kind;
        target = messageAdapter;
    }

    @Override
    public final void run() {
        int kind = this.position;
        MessageAdapter messageAdapter = target;
        switch (kind) {
            default: {
                ((s0_2)messageAdapter).d();
                return;
            }
            case 1: {
                ((s0_2)messageAdapter).d();
            }
        }
    }

}

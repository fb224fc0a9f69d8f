package adapter;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/*
    This class will notify the adapter and it will redraw the RecyclerView.
*/
public final class AttributeRefreshRunnable implements Runnable {
    /*
        Check which instance is being calles.
    */
    public final int kind;
    /*
        The adapter to notify.
    */
    public final AttributeAdapter owner;

    /**
     * Both kinds do the same thing when run.
     */
    public AttributeRefreshRunnable(AttributeAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Runs later from the view's message queue, so the adapter is notified only after the posting
     * call has returned.
     */
    @Override
    public final void run() {
        RecyclerView.Adapter owner = this.owner;
        switch (this.kind) {
            case 0 :
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.notifyDataSetChanged();
                return;
            default :
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.notifyDataSetChanged();
                return;
        }
    }
}

package adapter;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/*
    This class will notify the adapter and it will redraw the RecyclerView.
*/
public final class ValueRefreshRunnable implements Runnable {
    /*
        Check which instance is being called.
    */
    public final int kind;
    /*
        The adapter to notify.
    */
    public final AttributeAdapter owner;

    /**
     * Both kinds do the same thing when run.
     */
    public ValueRefreshRunnable(AttributeAdapter owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Posted by AttributeAdapter when the value list or the footer flag changes, so the redraw
        // happens after the caller returns.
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

package adapter;

import androidx.recyclerview.widget.RecyclerView;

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
                ae.h_2.g("this$0", owner);
                owner.notifyDataSetChanged();
                return;
            default :
                ae.h_2.g("this$0", owner);
                owner.notifyDataSetChanged();
                return;
        }
    }
}

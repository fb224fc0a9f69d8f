package adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s0_2;
import androidx.recyclerview.widget.t1_2;

/**
 * Maps between selection keys and adapter positions for a RecyclerView. Both kinds behave alike.
 */
public final class RecyclerViewKeyProvider extends k1.s_2 {
    /*
        Check which instance needs to be called.
    */
    public final int kind;
    public final RecyclerView recyclerView;

    public RecyclerViewKeyProvider(int kind, RecyclerView recyclerView) {
        super();
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final int b(Object key) {
        switch (this.kind) {
            case 0 :
                // Keys may arrive as any Number and are read as long.
                return positionForKey(((Number) key).longValue());
            default :
                return positionForKey(((Number) key).longValue());
        }
    }

    @Override
    public final Long a(int position) {
        switch (this.kind) {
            case 0 :
                return keyAt(position);
            default :
                return keyAt(position);
        }
    }

    public final int positionForKey(long key) {
        int position;
        switch (this.kind) {
            case 0:
                t1_2 findViewHolderForItemId = this.recyclerView.K(key);
                // -1 when no view holder is found for the key.
                position = findViewHolderForItemId != null ? findViewHolderForItemId.e() : -1;
                return position;
            default :
                t1_2 findViewHolderForItemId2 = this.recyclerView.K(key);
                position = findViewHolderForItemId2 != null ? findViewHolderForItemId2.e() : -1;
                return position;
        }
    }

    /**
     * The key is whatever the adapter's b gives for the position; AttributeAdapter gives the
     * position itself.
     */
    public final Long keyAt(int position) {
        switch (this.kind) {
            case 0:
                s0_2 adapter = this.recyclerView.getAdapter();
                if (adapter != null) {
                    return Long.valueOf(adapter.b(position));
                }
                // Keys can only be made once an adapter is set on the list.
                throw new IllegalStateException("RecyclerView adapter is not set!");
            default :
                s0_2 adapter2 = this.recyclerView.getAdapter();
                if (adapter2 != null) {
                    return Long.valueOf(adapter2.b(position));
                }
                throw new IllegalStateException("RecyclerView adapter is not set!");
        }
    }
}

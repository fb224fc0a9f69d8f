/*
 * Maps selection keys to list positions and back for the selection library, using the adapter's
 * item ids as keys; both kinds behave the same. getKey asks the current adapter for the id at a
 * position. getPosition searches the rows the RecyclerView holds for one with that id.
 */
package adapter;

import androidx.recyclerview.selection.ItemKeyProvider;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewKeyProvider extends ItemKeyProvider {
    /*
        Check which instance needs to be called.
    */
    public final int kind;
    public final RecyclerView recyclerView;

    public RecyclerViewKeyProvider(int kind, RecyclerView recyclerView) {
        super(ItemKeyProvider.SCOPE_MAPPED);
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final int getPosition(Object key) {
        switch (this.kind) {
            case 0 :
                return positionForKey(((Number) key).longValue());
            default :
                return positionForKey(((Number) key).longValue());
        }
    }

    @Override
    public final Long getKey(int position) {
        switch (this.kind) {
            case 0 :
                return keyAt(position);
            default :
                return keyAt(position);
        }
    }

    /**
     * Only holders the RecyclerView can find by id are matched, so a key whose row is not laid out
     * gives -1. With AttributeAdapter, key 4 maps back to layout position 4 when that row is
     * present.
     */
    public final int positionForKey(long key) {
        int position;
        switch (this.kind) {
            case 0:
                RecyclerView.ViewHolder findViewHolderForItemId = this.recyclerView.findViewHolderForItemId(key);
                position = findViewHolderForItemId != null ? findViewHolderForItemId.getLayoutPosition() : -1;
                return position;
            default :
                RecyclerView.ViewHolder findViewHolderForItemId2 = this.recyclerView.findViewHolderForItemId(key);
                position = findViewHolderForItemId2 != null ? findViewHolderForItemId2.getLayoutPosition() : -1;
                return position;
        }
    }

    /**
     * Throws IllegalStateException when no adapter is set on the RecyclerView. Keys are only as
     * stable as the adapter's getItemId.
     */
    public final Long keyAt(int position) {
        switch (this.kind) {
            case 0:
                RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
                if (adapter != null) {
                    return Long.valueOf(adapter.getItemId(position));
                }
                throw new IllegalStateException("RecyclerView adapter is not set!");
            default :
                RecyclerView.Adapter adapter2 = this.recyclerView.getAdapter();
                if (adapter2 != null) {
                    return Long.valueOf(adapter2.getItemId(position));
                }
                throw new IllegalStateException("RecyclerView adapter is not set!");
        }
    }
}

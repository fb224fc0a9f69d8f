/*
 * Gives the selection library the position and key of a touched row, read from its
 * EmailViewHolder; both kinds behave the same.
 */
package adapter;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;

/*
    Get the details from the item that is being clicked.
*/
public final class ItemDetailsInfo extends ItemDetailsLookup.ItemDetails {
    /*
        If the holder is an email or attribute.
    */
    public final int kind;
    /*
        The holder of the item.
    */
    public final RecyclerView.ViewHolder holder;

    /**
     * The holder must be an EmailViewHolder, since every getter casts to it.
     */
    public ItemDetailsInfo(RecyclerView.ViewHolder holder, int selection) {
        super();
        this.kind = selection;
        this.holder = holder;
    }

    @Override
    public final int getPosition() {
        switch (this.kind) {
            case 0 :
                // The binding position is NO_POSITION (-1) while the holder has no current adapter
                // position.
                return ((EmailViewHolder) this.holder).getBindingAdapterPosition();
            default :
                return ((EmailViewHolder) this.holder).getBindingAdapterPosition();
        }
    }

    @Override
    public final Long getSelectionKey() {
        switch (this.kind) {
            case 0 :
                return itemKey();
            default :
                return itemKey();
        }
    }

    public final Long itemKey() {
        switch (this.kind) {
            case 0 :
                // The key is the holder's item id. With AttributeAdapter that id is the row
                // position, e.g. key 2 for the third row.
                return ((EmailViewHolder) this.holder).getItemId();
            default :
                return ((EmailViewHolder) this.holder).getItemId();
        }
    }
}

package adapter;

import androidx.recyclerview.widget.t1_2;

/*
    Get the details from the item that is being clicked.
*/
public final class ItemDetailsInfo extends k1.r {
    /*
        If the holder is an email or attribute.
    */
    public final int kind;
    /*
        The holder of the item.
    */
    public final t1_2 holder;

    /**
     * selection 0 requires an EmailViewHolder and any other value an ErrorHandler. A mismatch
     * throws ClassCastException on first use.
     */
    public ItemDetailsInfo(t1_2 holder, int selection) {
        super();
        this.kind = selection;
        this.holder = holder;
    }

    @Override
    public final int a() {
        switch (this.kind) {
            case 0 :
                return ((EmailViewHolder) this.holder).d();
            default :
                return ((ErrorHandler) this.holder).d();
        }
    }

    @Override
    public final Long b() {
        switch (this.kind) {
            case 0 :
                return itemKey();
            default :
                return itemKey();
        }
    }

    /**
     * The key comes from the holder's v field.
     */
    public final Long itemKey() {
        switch (this.kind) {
            case 0 :
                return ((EmailViewHolder) this.holder).v;
            default :
                return ((ErrorHandler) this.holder).v;
        }
    }
}

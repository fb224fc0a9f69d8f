package adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.selection.ItemDetailsLookup;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

/*
    Find the details of the item under a touch event.
*/
public final class SelectionTouchDetector extends ItemDetailsLookup {
    /*
        Which type of holder is looked up.
    */
    public final int kind;
    /*
        The list whose items are looked up.
    */
    public final RecyclerView recyclerView;

    /**
     * kind 0 looks for domain rows, any other kind for address rows; both are EmailViewHolder rows.
     */
    public SelectionTouchDetector(int kind, RecyclerView recyclerView) {
        super();
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final ItemDetailsInfo getItemDetails(MotionEvent motionEvent) {
        switch (this.kind) {
            /*
                Check which view has been touched.
            */
            case 0 :
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                // Returns null when the touch is not over a child, or is over a row of another
                // holder type such as the footer.
                View findChildViewUnder = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (findChildViewUnder != null) {
                    RecyclerView.ViewHolder findContainingViewHolder = this.recyclerView.getChildViewHolder(findChildViewUnder);
                    if (findContainingViewHolder instanceof EmailViewHolder) {
                        // The kind passed to ItemDetailsInfo must match the holder type, because
                        // its casts depend on it.
                        return new ItemDetailsInfo((EmailViewHolder) findContainingViewHolder, 0);
                    }
                }
                return null;

            default :
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                View findChildViewUnder2 = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (findChildViewUnder2 != null) {
                    RecyclerView.ViewHolder findContainingViewHolder2 = this.recyclerView.getChildViewHolder(findChildViewUnder2);
                    if (findContainingViewHolder2 instanceof EmailViewHolder) {
                        return new ItemDetailsInfo((EmailViewHolder) findContainingViewHolder2, 1);
                    }
                }
                return null;

        }
    }
}

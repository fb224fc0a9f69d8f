package adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t1_2;

/*
    Find the details of the item under a touch event.
*/
public final class SelectionTouchDetector extends ae.h_2 {
    /*
        Which type of holder is looked up.
    */
    public final int kind;
    /*
        The list whose items are looked up.
    */
    public final RecyclerView recyclerView;

    /**
     * kind 0 looks for EmailViewHolder rows, any other kind for ErrorHandler rows.
     */
    public SelectionTouchDetector(int kind, RecyclerView recyclerView) {
        super();
        this.kind = kind;
        this.recyclerView = recyclerView;
    }

    @Override
    public final ItemDetailsInfo m(MotionEvent motionEvent) {
        switch (this.kind) {
            /*
                Check which view has been touched.
            */
            case 0 :
                ae.h_2.g("event", motionEvent);
                // Returns null when the touch is not over a child, or is over a row of another
                // holder type such as the footer.
                View findChildViewUnder = this.recyclerView.E(motionEvent.getX(), motionEvent.getY());
                if (findChildViewUnder != null) {
                    t1_2 findContainingViewHolder = this.recyclerView.O(findChildViewUnder);
                    if (findContainingViewHolder instanceof EmailViewHolder) {
                        // The kind passed to ItemDetailsInfo must match the holder type, because
                        // its casts depend on it.
                        return new ItemDetailsInfo((EmailViewHolder) findContainingViewHolder, 0);
                    }
                }
                return null;

            default :
                ae.h_2.g("event", motionEvent);
                View findChildViewUnder2 = this.recyclerView.E(motionEvent.getX(), motionEvent.getY());
                if (findChildViewUnder2 != null) {
                    t1_2 findContainingViewHolder2 = this.recyclerView.O(findChildViewUnder2);
                    if (findContainingViewHolder2 instanceof ErrorHandler) {
                        return new ItemDetailsInfo((ErrorHandler) findContainingViewHolder2, 1);
                    }
                }
                return null;

        }
    }
}

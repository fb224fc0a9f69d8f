/*
 * Runs one action, chosen by kind, against a target object and a position. Kind 1 marks one item
 * as changed with a selection payload. Kind 3 moves a PositionTarget to the position. Kind 2 and
 * any kind outside 0 to 3 make the same guarded call on a RecyclerView. Kind 0 hands the target to
 * Check.fail.
 */
package app.pipeline.deferred;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.c1_2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int position;

    public DispatchRunnable(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int position = this.position;
        Object target = this.target;
        // A target of the wrong type for its kind throws ClassCastException at the cast.
        switch (kind) {
            case 0:
                checks.Check.fail(target);
                throw null;
            case 1:
                ((selection.SelectionHelper) target).host.observers.notifyItemRangeChanged(position, 1, "Selection-Changed");
                return;
            case 2:
                {
                    RecyclerView view = (RecyclerView) target;
                    // The call is skipped when view.O is true or view.E is null.
                    if (!view.O) {
                        c1_2 callback = view.E;
                        if (callback != null) {
                            callback.C0(view, position);
                        }
                    }
                    return;
                }
            case 3:
                ((targets.PositionTarget) target).moveTo(position);
                return;
            default:
                {
                    // Same guarded call as kind 2, but the RecyclerView is read from the target's
                    // u0 field.
                    RecyclerView recycler = ((com.google.android.material.datepicker.k_2) target).u0;
                    if (!recycler.O) {
                        c1_2 callback = recycler.E;
                        if (callback != null) {
                            callback.C0(recycler, position);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Fixes kind at 2, so run() takes the RecyclerView branch for the given ScrollingRecyclerView.
     */
    public DispatchRunnable(int position, views.ScrollingRecyclerView target) {
        this.kind = 2;
        this.position = position;
        this.target = target;
    }
}

package adapter;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/*===============================================================================================*/
/*
    Lets the rows of the adapter it was created for be dragged up and down; a move goes to the
    adapter's reorder callback and to the rows shown.
*/
/*===============================================================================================*/
public final class AdapterObserver extends androidx.recyclerview.widget.ItemTouchHelper.Callback {
    /*
        Which adapter this instance was created for.
    */
    public final int kind;
    /*
        The adapter this instance belongs to.
    */
    public final RecyclerView.Adapter adapter;

    /**
     * kind 1 marks a CustomInputAdapter.
     */
    public AdapterObserver(CustomInputAdapter adapter) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    /**
     * kind 0 marks an AnswerAdapter; kind is fixed by which constructor was used.
     */
    public AdapterObserver(AnswerAdapter adapter) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        Function2 reorder;
        List rows;
        if (kind == 0) {
            reorder = ((AnswerAdapter) adapter).moveListener;
            rows = ((AnswerAdapter) adapter).answers;
        } else {
            reorder = (Function2) ((CustomInputAdapter) adapter).moveListener;
            rows = ((CustomInputAdapter) adapter).items;
        }
        if (reorder != null) {
            reorder.invoke(from, to);
        }
        rows.add(to, rows.remove(from));
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}

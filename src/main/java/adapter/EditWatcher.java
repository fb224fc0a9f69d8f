/*
 * All the work happens in afterTextChanged; the other two TextWatcher callbacks do nothing. The
 * watcher never sets editPosition itself, so the code that binds a row must set it before text
 * changes arrive, or the edits land on the wrong entry.
 */
package adapter;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;


import nl.lornevio.pollie.data.Answer;
import nl.lornevio.pollie.data.CustomInput;

/**
 * Copies edited text back into the adapter's list at editPosition. Kind 0 sets Answer titles in an
 * AnswerAdapter; any other kind sets CustomInput labels in a CustomInputAdapter.
 */
public final class EditWatcher implements TextWatcher {

    public final int kind;

    /**
     * Cast to CustomInputAdapter or AnswerAdapter depending on kind, so pairing a kind with the
     * other adapter type throws ClassCastException on the first edit.
     */
    public final RecyclerView.Adapter adapter;

    /**
     * Starts at 0, so until it is set, edits go to the first entry.
     */
    public int editPosition;

    public EditWatcher(RecyclerView.Adapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        EditWatcher editWatcher;
        RecyclerView.Adapter target = adapter;
        switch (kind) {
            default: {
                editWatcher = this;
                // Drops the edit when the position is past the end, for example after rows were
                // removed. With 3 items, editPosition 3 writes nothing.
                if (editWatcher.editPosition >= ((CustomInputAdapter)target).items.size()) return;
                ((CustomInput)((CustomInputAdapter)target).items.get(editWatcher.editPosition)).setLabel(editable.toString());
                return;
            }
            case 0: {
                editWatcher = this;
                // The same end-of-list check as above, applied to the answers list.
                if (editWatcher.editPosition >= ((AnswerAdapter)target).answers.size()) return;
                ((Answer)((AnswerAdapter)target).answers.get(editWatcher.editPosition)).setTitle(editable.toString());
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

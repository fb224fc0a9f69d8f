package adapter;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import nl.lornevio.pollie.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row with an editable label name and a delete button.
 */
public final class LabelViewHolder extends RecyclerView.ViewHolder {
    /*
        The text watcher that listens to the text changes.
    */
    public final EditWatcher textWatcher;
    /*
        The input field where you can name a label.
    */
    public final TextInputEditText labelInput;
    /*
        Delete the label.
    */
    public final ImageButton deleteButton;

    /**
     * The watcher is attached once, for the life of the holder. It stays attached when the row is
     * rebound to another item.
     */
    public LabelViewHolder(View view, EditWatcher labelTextWatcher) {
        super(view);
        this.textWatcher = labelTextWatcher;
        View findViewById = view.findViewById(R.id.label);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.label)");
        this.labelInput = (TextInputEditText) findViewById;
        View findViewById2 = view.findViewById(R.id.deleteButton);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.deleteButton)");
        this.deleteButton = (ImageButton) findViewById2;
        /*
            Watch every input change in the text field.
        */
        this.labelInput.addTextChangedListener(labelTextWatcher);
    }
}

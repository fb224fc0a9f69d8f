/*
 * Holds the views of one answer row, each looked up by id once in the constructor. It also hooks
 * the row's text field to the given EditWatcher, so typed text is copied into the adapter's list
 * at the watcher's editPosition.
 */
package adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.helper.RoundedImageView;

public final class AnswerViewHolder extends RecyclerView.ViewHolder {

    /**
     * The same watcher that is attached to answerText; its editPosition decides which list entry
     * receives this row's edits.
     */
    public final EditWatcher watcher;

    public final TextInputEditText answerText;

    public final ImageButton deleteButton;

    public final ImageView quizView;

    public final RelativeLayout imageContainer;

    public final RoundedImageView imageView;

    public final ProgressBar progressBar;

    public AnswerViewHolder(View view, EditWatcher editWatcher) {
        super(view);
        watcher = editWatcher;
        View child = view.findViewById(R.id.answerText);
        this.answerText = (TextInputEditText)child;
        child = view.findViewById(R.id.deleteButton);
        this.deleteButton = (ImageButton)child;
        child = view.findViewById(R.id.quizView);
        this.quizView = (ImageView)child;
        child = view.findViewById(R.id.imageViewContainer);
        this.imageContainer = (RelativeLayout)child;
        child = view.findViewById(R.id.imageView);
        this.imageView = (RoundedImageView)child;
        // The view parameter is reused here, so from this point it is the progress bar and not the
        // row root; itemView, set by super, still refers to the root.
        view = view.findViewById(R.id.progressBar);
        this.progressBar = (ProgressBar)view;
        // Registered in the constructor, so every text change in this field reaches
        // afterTextChanged on this one watcher.
        this.answerText.addTextChangedListener(editWatcher);
    }
}

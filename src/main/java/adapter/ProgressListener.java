/*
 * Works as a Picasso Callback that hides the answer row's progress bar when an image load ends,
 * whether it succeeded or failed. The bar is set to INVISIBLE, not GONE, so it still takes up its
 * space in the row.
 */
package adapter;

import android.view.View;
import com.squareup.picasso.Callback;

public final class ProgressListener implements Callback {

    public final int index;

    public final AnswerViewHolder holder;

    public ProgressListener(AnswerViewHolder answerViewHolder, int kind) {
        this.index = kind;
        holder = answerViewHolder;
    }

    @Override
    public final void onSuccess() {
        AnswerViewHolder answerViewHolder = holder;
        answerViewHolder.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void onError(Exception e) {
        AnswerViewHolder answerViewHolder = holder;
        // Failure hides the bar in the same way as success, so the spinner does not keep running
        // after a failed load.
        answerViewHolder.progressBar.setVisibility(View.INVISIBLE);
    }
}

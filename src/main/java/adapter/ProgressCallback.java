package adapter;

import android.view.View;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.request.target.Target;

/**
 * Same role as ProgressListener for the image request callback: the spinner becomes invisible (4)
 * on both failure and success.
 */
public final class ProgressCallback implements RequestListener<GifDrawable> {

    public final int index;

    public final AnswerViewHolder holder;

    public ProgressCallback(AnswerViewHolder answerViewHolder, int kind) {
        this.index = kind;
        holder = answerViewHolder;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        AnswerViewHolder answerViewHolder = holder;
        answerViewHolder.progressBar.setVisibility(View.INVISIBLE);
        // false lets Glide go on to show the image or the error.
        return false;
    }

    @Override
    public final boolean onResourceReady(GifDrawable resource, Object model, Target target, DataSource dataOrigin, boolean isFirstResource) {
        AnswerViewHolder answerViewHolder = holder;
        answerViewHolder.progressBar.setVisibility(View.INVISIBLE);
        // false lets Glide go on to show the image or the error.
        return false;
    }
}

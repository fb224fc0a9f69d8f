package adapter;

import requests.ImageRequestListener;

import sources.DataOrigin;

import targets.ImageTarget;

/**
 * Same role as ProgressListener for the image request callback: the spinner becomes invisible (4)
 * on both failure and success.
 */
public final class ProgressCallback implements ImageRequestListener {

    public final int index;

    public final AnswerViewHolder holder;

    public ProgressCallback(AnswerViewHolder answerViewHolder, int kind) {
        this.index = kind;
        holder = answerViewHolder;
    }

    @Override
    public final void onLoadFailed() {
        AnswerViewHolder answerViewHolder = holder;
        answerViewHolder.progressBar.setVisibility(4);
    }

    @Override
    public final void onResourceReady(Object resource, Object model, ImageTarget target, DataOrigin dataOrigin, boolean isFirstResource) {
        AnswerViewHolder answerViewHolder = holder;
        answerViewHolder.progressBar.setVisibility(4);
    }
}

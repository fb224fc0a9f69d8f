/*
 * ImageLoader for the image viewer that loads each URL as a GIF with Glide into the given
 * ImageView; both index branches do the same.
 */
package app.callbacks;

import android.widget.ImageView;

import android.app.Activity;

import com.stfalcon.imageviewer.loader.ImageLoader;

public final class PollsDetailsVotesImageLoader implements ImageLoader {
    public final int index;
    public final Activity activity;

    public PollsDetailsVotesImageLoader(Activity pollsDetailsVotesActivity, int index) {
        this.index = index;
        this.activity = pollsDetailsVotesActivity;
    }

    @Override
    public final void loadImage(ImageView imageView, Object url) {
        Activity pollsDetailsVotesActivity = this.activity;
        switch (index) {
            case 0:
                // Glide is bound to the application context, so the request is not tied to the
                // activity's lifecycle; url must be a String or the cast throws.
                com.bumptech.glide.Glide.with(pollsDetailsVotesActivity.getApplicationContext()).asGif().load((String) url).into(imageView);
                return;
            default:
                com.bumptech.glide.Glide.with(pollsDetailsVotesActivity.getApplicationContext()).asGif().load((String) url).into(imageView);
                return;
        }
    }
}

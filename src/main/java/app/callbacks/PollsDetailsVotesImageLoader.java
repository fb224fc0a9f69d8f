package app.callbacks;

import android.widget.ImageView;

import nl.lornevio.pollie.activities.PollsDetailsVotesActivity;

/**
 * Both index values behave the same: the object is cast to String and loaded into the given view
 * using the application context. Any non-String value fails the cast.
 */
public final class PollsDetailsVotesImageLoader implements mc.a_2 {
    public final int index;
    public final PollsDetailsVotesActivity activity;

    public PollsDetailsVotesImageLoader(PollsDetailsVotesActivity pollsDetailsVotesActivity, int i) {
        this.index = i;
        this.activity = pollsDetailsVotesActivity;
    }

    @Override
    public final void b(ImageView imageView, Object obj) {
        int i = this.index;
        PollsDetailsVotesActivity pollsDetailsVotesActivity = this.activity;
        switch (i) {
            case 0:
                com.bumptech.glide.Glide.with(pollsDetailsVotesActivity.getApplicationContext()).asGif().load((String) obj).into(imageView);
                return;
            default:
                com.bumptech.glide.Glide.with(pollsDetailsVotesActivity.getApplicationContext()).asGif().load((String) obj).into(imageView);
                return;
        }
    }
}

/*
 * Handles a tap in the popup menu of one answer's image. One listener is built for each answer
 * position. Every tap first records that position on PollsNewActivity, then calls the activity
 * method that matches the item id.
 */
package app.callbacks;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import nl.lornevio.pollie.R;
import nl.lornevio.pollie.activities.PollsNewActivity;

/**
 * The menu of an answer's image: pick a photo, an Unsplash photo or a GIF for the answer, clear its
 * image, or make the answer a date, with or without a time.
 */
public final class AnswerImageMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final PollsNewActivity activity;
    public final int position;

    public AnswerImageMenuListener(PollsNewActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // Stored before any branch runs, including the unknown-id case that returns false.
        activity.selectedAnswerIndex = position;
        if (id == R.id.actionPhotoLibrary) {
            activity.pickAnswerImageFromGallery.launch("image/*");
        } else if (id == R.id.actionUnsplash) {
            activity.openUnsplashPicker();
        } else if (id == R.id.actionTenor) {
            activity.openTenorSearch();
        } else if (id == R.id.actionDelete) {
            // Deleting clears the image and the attributions of all three picker sources,
            // whichever one set the image. Then only that row is redrawn.
            activity.clearImage(position);
            activity.clearTenorAttributes(position);
            activity.clearGiphyAttributes(position);
            activity.clearUnsplashAttributes(position);
            activity.answersAdapter.notifyItemChanged(position);
        } else if (id == R.id.actionDate) {
            PollsNewActivity.showAnswerDatePicker(activity, position, false);
        } else if (id == R.id.actionDateTime) {
            PollsNewActivity.showAnswerDatePicker(activity, position, true);
        } else {
            // false tells PopupMenu that this item was not handled here. Every handled item falls
            // through to true.
            return false;
        }
        return true;
    }
}

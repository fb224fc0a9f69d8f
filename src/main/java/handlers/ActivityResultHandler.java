/*
 * Receives the image the user picked. Once it resolves to a file path, the path is stored in the
 * new-poll options screen's brandImagePath, and a decoded copy is shown in that screen's brand
 * image view.
 */
package handlers;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.compat.FileUtils;
import nl.lornevio.pollie.activities.PollsNewOptionsActivity;

/**
 * The result of an image pick; kind 20 is the brand image of a poll's theme, which is kept and
 * shown.
 */
public final class ActivityResultHandler implements ActivityResultCallback<Uri> {
    public final PollsNewOptionsActivity activity;
    public final int kind;

    public ActivityResultHandler(PollsNewOptionsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Uri uri) {
        // Nothing picked, or a file that cannot be read: the brand image stays as it was.
        String path = uri == null ? null : FileUtils.getPath(activity, uri);
        if (path == null) {
            return;
        }
        // The path is stored before the preview is set, so the screen holds the picked file
        // whatever the decode returns.
        activity.brandImagePath = path;
        Bitmap bitmap = com.bumptech.glide.e_2.decodeBitmap(114, 114, path);
        activity.binding.pollsThemeBrandImage.setImageBitmap(bitmap);
    }
}

/*
 * Handles the back key for the image viewer dialog. While the current image is zoomed in, a back
 * press zooms it out. Otherwise the press closes the ImageViewerView held in the host's u field.
 */
package app.imageviewer;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;

import com.bumptech.glide.l_2;

import java.util.Iterator;

import pager.ImageHolder;
import pager.ImagesPagerAdapter;

import viewer.ImageViewerView;

import zoom.ZoomAttacher;
import zoom.ZoomableImageView;

public final class BackKeyListener implements DialogInterface.OnKeyListener {
    public final l_2 host;

    public BackKeyListener(l_2 host) {
        this.host = host;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        l_2 limaFragmentComponentContainer = this.host;
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only a completed back press
        // that was not canceled gets past here. Returning false lets the dialog handle every other
        // key normally.
        if (i != 4 || keyEvent.getAction() != 1 || keyEvent.isCanceled()) {
            return false;
        }
        if (((ImageViewerView) limaFragmentComponentContainer.u).isScaled()) {
            ImagesPagerAdapter imagesDataSource = ((ImageViewerView) limaFragmentComponentContainer.u).imagesAdapter;
            if (imagesDataSource != null) {
                int position = ((ImageViewerView) limaFragmentComponentContainer.u).getCurrentPosition$imageviewer_release();
                Object match = null;
                // Finds the first holder whose position equals the pager's current position. If
                // the adapter is null or no holder matches, nothing is zoomed, but the press is
                // still consumed.
                Iterator it = imagesDataSource.holders.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object element = it.next();
                    ImageHolder holder = (ImageHolder) element;
                    if (holder.position == position) {
                        match = element;
                        break;
                    }
                }
                ImageHolder current = (ImageHolder) match;
                if (current != null) {
                    // Zoom the current image back out to its minimum scale, centred on the view.
                    ZoomableImageView photoView = current.photoView;
                    float minimumScale = photoView.getMinimumScale();
                    ZoomAttacher attacher = photoView.attacher;
                    View imageView = attacher.imageView;
                    // The focal point is half of the view's right and bottom edges, using integer
                    // division. For example, 1080 and 1920 give 540 and 960.
                    attacher.setScale(minimumScale, imageView.getRight() / 2, imageView.getBottom() / 2, true);
                }
            }
        } else {
            ((ImageViewerView) limaFragmentComponentContainer.u).close();
        }
        // Returning true consumes the press, so the dialog's default back handling does not run. A
        // zoomed image therefore needs a second back press before the viewer closes.
        return true;
    }
}

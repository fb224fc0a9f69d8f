/*
 * Image viewer loader for images already held as Drawables. Each image is set directly on the
 * viewer's ImageView without loading.
 */
package viewer;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.stfalcon.imageviewer.loader.ImageLoader;

/**
 * Shows an image that is already loaded, such as a screen's header image, in the image viewer.
 */
public final class DrawableImageLoader implements ImageLoader {
    public final int kind;

    public DrawableImageLoader(int kind) {
        this.kind = kind;
    }

    @Override
    public void loadImage(ImageView imageView, Object image) {
        // Every image given to the viewer must be a Drawable, or this cast throws.
        imageView.setImageDrawable((Drawable) image);
    }
}

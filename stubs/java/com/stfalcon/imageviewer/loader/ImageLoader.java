/* Stand-in for StfalconImageViewer's image loader (the viewer is not served here). */
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}

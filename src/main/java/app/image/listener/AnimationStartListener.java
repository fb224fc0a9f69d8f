/*
 * Starts the final image's animation as soon as it is delivered, skipping images that supply no
 * Animatable.
 */
package app.image.listener;

import android.graphics.drawable.Animatable;

import imageinfo.ImageInfo;

public final class AnimationStartListener extends BaseImageListener {
    @Override
    public final void onFinalImage(String id, ImageInfo info, Animatable animatable) {
        if (animatable != null) {
            animatable.start();
        }
    }
}

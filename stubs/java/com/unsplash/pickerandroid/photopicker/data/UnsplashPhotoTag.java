/* Stand-in for the Unsplash photo picker's photo tag (the picker is not served here). */
package com.unsplash.pickerandroid.photopicker.data;

import java.io.Serializable;

public final class UnsplashPhotoTag implements Serializable {
    private final String title;

    public UnsplashPhotoTag(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

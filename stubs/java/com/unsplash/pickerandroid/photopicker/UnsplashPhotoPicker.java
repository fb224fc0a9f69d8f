/* Stand-in for the Unsplash photo picker library, which is not served here: its configuration. */
package com.unsplash.pickerandroid.photopicker;

import android.app.Application;

/**
 * Only stores the values; the keys are never sent, unlike the real picker's Unsplash requests.
 */
public final class UnsplashPhotoPicker {
    private static Application application;
    private static String accessKey;
    private static String secretKey;
    private static int pageSize;

    private UnsplashPhotoPicker() {}

    public static void init(Application application, String accessKey, String secretKey, int pageSize) {
        UnsplashPhotoPicker.application = application;
        UnsplashPhotoPicker.accessKey = accessKey;
        UnsplashPhotoPicker.secretKey = secretKey;
        UnsplashPhotoPicker.pageSize = pageSize;
    }

    public static Application getApplication() {
        return application;
    }

    public static int getPageSize() {
        return pageSize;
    }
}

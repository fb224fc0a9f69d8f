/* Stand-in for the Unsplash photo picker screen (the picker and the Unsplash service are not served
   here): it takes the picker's extras and returns without a photo, as when the user backs out. */
package com.unsplash.pickerandroid.photopicker.presentation;

import android.app.Activity;
import android.os.Bundle;

public final class UnsplashPickerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

/*
 * Groups stateless static helpers for input checks, the progress overlay, image encoding and
 * decoding, server error handling, and the stored user and subscription state. Stored settings are
 * read through App.preferences.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Patterns;
import android.view.View;
import android.widget.FrameLayout;

import com.android.billingclient.api.Purchase;

import java.io.ByteArrayOutputStream;
import java.util.List;

import app.ui.AppPreferences;
import app.ui.VisibilityOnAnimationEnd;
import nl.lornevio.pollie.activities.RegistrationsSignInActivity;
import nl.lornevio.pollie.data.NewsletterSubscription;
import nl.lornevio.pollie.data.User;
import nl.lornevio.pollie.helper.App;
import nl.lornevio.pollie.helper.billing.BillingClientLifecycle;
import retrofit2.HttpException;

/**
 * The app's small helpers, kept under the name its callers use.
 */
public final class e_2 {
    private e_2() {}

    /** The separator between the parts of one line of text, such as a voter's name and e-mail. */
    public static String separator() {
        return " · ";
    }

    /** Whether the text is an e-mail address. */
    public static boolean isEmail(String email) {
        // TextUtils.isEmpty is true for null as well as "", so both fail before the pattern runs.
        // The pattern must match the whole string.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Whether the password is long enough: six characters or more. */
    public static boolean isValidPassword(String password) {
        // Only the length counts: "12345" fails, "123456" passes and null fails.
        return password != null && password.length() >= 6;
    }

    /** Shows the progress overlay over the screen while a request runs. */
    public static void showProgressOverlay(FrameLayout overlay) {
        overlay.setAlpha(0f);
        overlay.setVisibility(View.VISIBLE);
        // The view's animator keeps its last listener between animations. Without
        // setListener(null), the end of this fade-in would run the hide listener and make the
        // overlay GONE again.
        overlay.animate().alpha(1f).setDuration(200).setListener(null);
    }

    /** Hides the progress overlay once the request has ended. */
    public static void hideProgressOverlay(FrameLayout overlay) {
        // Fades out over the same 200 ms. The listener is given the overlay and View.GONE, and it
        // runs when the fade ends.
        overlay.animate().alpha(0f).setDuration(200).setListener(new VisibilityOnAnimationEnd(overlay, View.GONE));
    }

    /** The image as JPEG in base64, the form in which the server takes uploaded images. */
    public static String toBase64Jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // The JPEG is written at quality 90 of 100. NO_WRAP keeps the base64 text on one line,
        // with no line breaks in it.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Handles the errors that need no message of the caller's: a screen that is gone, and a session
     * the server no longer takes (401), after which the user is asked to sign in again. Returns
     * whether the error was handled.
     */
    public static boolean handleError(Throwable error, Activity activity) {
        if (activity == null || activity.isFinishing()) {
            // A missing or finishing screen counts as handled, so the caller shows nothing.
            return true;
        }
        // A 401 is only handled while the device counts as signed in. Otherwise this returns false
        // and the caller reports the error itself.
        if (error instanceof HttpException && ((HttpException) error).code() == 401 && isSignedIn()) {
            AppPreferences preferences = App.preferences;
            // The empty token also clears the logged-in flag, and the user id is cleared before
            // the sign-in screen is started.
            preferences.setAuthenticationToken("");
            preferences.setUserId("");
            activity.startActivity(new Intent(activity, RegistrationsSignInActivity.class));
            return true;
        }
        return false;
    }

    /** The signed-in user as stored on this device. */
    public static User signedInUser() {
        AppPreferences preferences = App.preferences;
        // Fields that are not stored on the device are passed as null.
        return new User(preferences.getUserId(), preferences.getUserName(), preferences.getUserEmail(), null, null,
                preferences.getAuthenticationToken(), new NewsletterSubscription(null, preferences.getReceiveEmailUpdates()), null);
    }

    /** The image file at the path, decoded at about the given size to spare memory. */
    public static Bitmap decodeBitmap(int width, int height, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads the image size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // The sample size doubles while halving once more still meets both targets. For a
        // 4000x3000 file at 1000x750 it goes 1, 2, 4 and stops at 4, since 4000/8 is below 1000,
        // so the file decodes at 1000x750.
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    /** Whether a user is signed in. */
    public static boolean isSignedIn() {
        AppPreferences preferences = App.preferences;
        // Null preferences count as signed out.
        return preferences != null && preferences.getUserLoggedIn();
    }

    /** Whether the user has the "pro" subscription: the store holds a bought "pro". */
    public static boolean z(Context context) {
        BillingClientLifecycle billing = BillingClientLifecycle.instance;
        List purchases = billing == null ? null : (List) billing.purchases.getValue();
        // No billing instance, or no purchase list yet, means no pro.
        if (purchases == null) {
            return false;
        }
        for (Object purchase : purchases) {
            // Both checks must hold: the purchase lists the "pro" sku, and its purchase state is
            // 1.
            if (((Purchase) purchase).getSkus().contains("pro") && ((Purchase) purchase).getPurchaseState() == 1) {
                return true;
            }
        }
        return false;
    }
}

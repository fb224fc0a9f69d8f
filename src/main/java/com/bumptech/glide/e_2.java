package com.bumptech.glide;

import android.content.Context;

/**
 * The app's small helpers, kept under the name its callers use.
 */
public final class e_2 {
    private e_2() {}

    /** The separator between the parts of one line of text, such as a voter's name and e-mail. */
    public static String D() {
        return " · ";
    }

    /** Whether the user has the "pro" subscription. */
    public static boolean z(Context context) {
        return false;
    }
}

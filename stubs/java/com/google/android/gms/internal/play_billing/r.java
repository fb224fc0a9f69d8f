/* Stand-in for Play Billing's logging and bundle helpers, under the name the app's code uses. */
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class r {
    /** The number of threads the library's executor may use, as the decompiled code reads it. */
    public static final int a = 4;

    private r() {}

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    /** The response code a service answer carries; 6 (ERROR) when there is none. */
    public static int a(Bundle bundle, String tag) {
        return bundle == null ? 6 : bundle.getInt("RESPONSE_CODE", 6);
    }

    public static String c(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}

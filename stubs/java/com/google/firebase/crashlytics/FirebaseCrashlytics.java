/* Stand-in for Firebase Crashlytics, which is not served here: crash reports go to the log. */
package com.google.firebase.crashlytics;

import android.util.Log;

import com.google.firebase.FirebaseApp;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {}

    /** Like the real one, it is there only once FirebaseApp is initialized. */
    public static FirebaseCrashlytics getInstance() {
        FirebaseApp.getInstance();
        return INSTANCE;
    }

    /**
     * Empty here; Crashlytics uploads reports held back while automatic collection is off.
     */
    public void sendUnsentReports() {}

    public void recordException(Throwable throwable) {
        Log.w("Crashlytics", throwable);
    }
}

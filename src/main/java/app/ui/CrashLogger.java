/*
 * Sends recovered exceptions to Firebase Crashlytics as non-fatal reports. Deep-link and
 * session-restore failures go through the same recordException call.
 */
package app.ui;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Reports the failures the app recovers from to crash reporting, so that start-up carries on.
 */
public final class CrashLogger {
    public void logDeepLinkException(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    public void logRestoreSessionException(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    public void logRegisterUnidentifiedUserCall(int attempt) {
    }
}

/*
 * A single static slot shared by every caller. It is null until a screen stores an instance, and
 * any read before that gets null.
 */
package analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The analytics instance that screens store when they start, for the callbacks that log events.
 */
public final class AnalyticsHolder {
    public static FirebaseAnalytics firebaseAnalytics;

    private AnalyticsHolder() {}
}

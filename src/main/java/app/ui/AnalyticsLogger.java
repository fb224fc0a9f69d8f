package app.ui;

/**
 * The app's analytics helper. The events themselves are logged through FirebaseAnalytics where
 * they happen.
 */
public final class AnalyticsLogger {
}

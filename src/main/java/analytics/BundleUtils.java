/*
 * Each call returns a new Bundle that holds only key mapped to value. A null value is stored as a
 * null string entry under key.
 */
package analytics;

import android.os.Bundle;

import app.ui.AnalyticsLogger;

/**
 * The parameters of an analytics event that carries one value, such as the poll's id.
 */
public final class BundleUtils {
    private BundleUtils() {}

    public static Bundle createBundle(AnalyticsLogger logger, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}

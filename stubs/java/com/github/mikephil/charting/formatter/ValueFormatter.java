/* Stand-in for MPAndroidChart's axis label formatter (MPAndroidChart is not served here). */
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    /**
     * Abstract here; MPAndroidChart's default returns String.valueOf(value).
     */
    public abstract String getFormattedValue(float value);
}

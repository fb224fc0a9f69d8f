/* Stand-in for MPAndroidChart's axis base (MPAndroidChart is not served here): range, labels, lines. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter;
    private float axisMinimum;
    private float axisMaximum;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private int axisLineColor = 0xFF888888;
    private int gridColor = 0xFFDDDDDD;
    private float granularity;

    public void setValueFormatter(ValueFormatter formatter) { this.valueFormatter = formatter; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setAxisMinimum(float minimum) { this.axisMinimum = minimum; }
    public float getAxisMinimum() { return axisMinimum; }
    public float getAxisMaximum() { return axisMaximum; }
    public void setDrawGridLines(boolean enabled) { this.drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawAxisLine(boolean enabled) { this.drawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setAxisLineColor(int color) { this.axisLineColor = color; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setGridColor(int color) { this.gridColor = color; }
    public int getGridColor() { return gridColor; }
    public void setGranularity(float granularity) { this.granularity = granularity; }

    /** The chart sets the range from its data. */
    public void calculate(float dataMin, float dataMax) {
        // Ignores dataMin: the minimum stays as setAxisMinimum left it, 0 by default, while
        // MPAndroidChart takes it from the data unless one was set.
        this.axisMaximum = Math.max(dataMax, axisMinimum);
    }
}

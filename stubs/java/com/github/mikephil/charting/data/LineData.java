/* Stand-in for MPAndroidChart's chart data (MPAndroidChart is not served here): the lines shown. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineData {
    private final List<LineDataSet> dataSets = new ArrayList<>();

    public void addDataSet(LineDataSet dataSet) { dataSets.add(dataSet); }
    public boolean removeDataSet(LineDataSet dataSet) { return dataSets.remove(dataSet); }
    public List<LineDataSet> getDataSets() { return dataSets; }

    /**
     * Starts at 0, so negative-only data gives 0; MPAndroidChart gives the true maximum.
     */
    public float getYMax() {
        float max = 0f;
        for (LineDataSet dataSet : dataSets) {
            max = Math.max(max, dataSet.getYMax());
        }
        return max;
    }

    public float getXMax() {
        float max = 0f;
        for (LineDataSet dataSet : dataSets) {
            max = Math.max(max, dataSet.getXMax());
        }
        return max;
    }
}

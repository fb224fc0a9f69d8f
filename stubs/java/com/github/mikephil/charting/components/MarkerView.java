/* Stand-in for MPAndroidChart's marker (MPAndroidChart is not served here): a view inflated from a
   layout, drawn by the chart next to a highlighted point. */
package com.github.mikephil.charting.components;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.utils.MPPointF;

public class MarkerView extends RelativeLayout {
    private LineChart chartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        // Inflates only; MPAndroidChart's marker also measures and lays itself out here.
        LayoutInflater.from(context).inflate(layoutResource, this);
    }

    public void setChartView(LineChart chart) { this.chartView = chart; }
    public LineChart getChartView() { return chartView; }
    public MPPointF getOffset() { return new MPPointF(0f, 0f); }
}

/* Stand-in for MPAndroidChart's line chart (MPAndroidChart is not served here): a plain view that
   draws the visible lines over a window of x values, scrolls sideways by dragging and reports the
   point tapped. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class LineChart extends View {
    public static final int PAINT_INFO = 7;

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private String noDataText = "";
    private Highlight highlight;
    private OnChartGestureListener gestureListener;
    private OnChartValueSelectedListener selectedListener;
    private MarkerView marker;
    private boolean drawMarkers = true;
    private float visibleRange = Float.MAX_VALUE;
    private float lowestVisibleX;
    private float lastTouchX;
    private boolean dragged;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public LineData getData() { return data; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Legend getLegend() { return legend; }
    public Description getDescription() { return description; }
    public void setNoDataText(String text) { this.noDataText = text; }
    public void setNoDataTextColor(int color) { infoPaint.setColor(color); }
    /**
     * Only PAINT_INFO gives a paint; other constants give null, including the description paint
     * MPAndroidChart returns.
     */
    public Paint getPaint(int which) { return which == PAINT_INFO ? infoPaint : null; }
    /**
     * Empty: this stub never zooms, while MPAndroidChart zooms on double tap when this is enabled.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) { }
    public void setOnChartGestureListener(OnChartGestureListener listener) { this.gestureListener = listener; }
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) { this.selectedListener = listener; }
    /**
     * Ignored, like the bottom one below: MPAndroidChart adds these as extra space around the
     * chart.
     */
    public void setExtraTopOffset(float offset) { }
    public void setExtraBottomOffset(float offset) { }
    public void setDrawMarkers(boolean enabled) { this.drawMarkers = enabled; }
    public void setMarker(MarkerView marker) { this.marker = marker; }

    /**
     * callListener is ignored; in MPAndroidChart, true also calls the value-selected listener.
     */
    public void highlightValue(Highlight highlight, boolean callListener) {
        this.highlight = highlight;
        invalidate();
    }

    public void notifyDataSetChanged() {
        float xMax = data == null ? 0f : data.getXMax();
        xAxis.calculate(0f, xMax);
        axisLeft.calculate(0f, data == null ? 0f : data.getYMax());
        axisRight.calculate(0f, data == null ? 0f : data.getYMax());
    }

    public void fitScreen() {
        visibleRange = Float.MAX_VALUE;
        lowestVisibleX = 0f;
        postInvalidate();
    }

    public void setVisibleXRangeMaximum(float range) { this.visibleRange = range; }

    public void moveViewToX(float x) {
        lowestVisibleX = Math.max(0f, Math.min(x, xAxis.getAxisMaximum() - visibleWidth()));
        invalidate();
    }

    public float getLowestVisibleX() { return lowestVisibleX; }
    public float getHighestVisibleX() { return Math.min(xAxis.getAxisMaximum(), lowestVisibleX + visibleWidth()); }

    private float visibleWidth() { return Math.min(visibleRange, xAxis.getAxisMaximum()); }

    private float toScreenX(float x) {
        float width = visibleWidth();
        return width <= 0f ? 0f : (x - lowestVisibleX) / width * getWidth();
    }

    private float toScreenY(float y) {
        float yMax = data == null ? 0f : data.getYMax();
        return yMax <= 0f ? getHeight() : getHeight() - y / yMax * getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            // Drawn from the left edge; MPAndroidChart centres the no-data text across the view.
            canvas.drawText(noDataText, 0f, getHeight() / 2f, infoPaint);
            return;
        }
        // Only lines, circles and the marker are drawn: no axes, grid lines, legend or
        // description, all of which MPAndroidChart draws.
        for (LineDataSet dataSet : data.getDataSets()) {
            if (!dataSet.isVisible()) {
                continue;
            }
            linePaint.setColor(dataSet.getColor());
            for (int i = 1; i < dataSet.getEntryCount(); i++) {
                Entry from = dataSet.getEntryForIndex(i - 1);
                Entry to = dataSet.getEntryForIndex(i);
                canvas.drawLine(toScreenX(from.getX()), toScreenY(from.getY()), toScreenX(to.getX()), toScreenY(to.getY()), linePaint);
            }
            if (dataSet.isDrawCirclesEnabled()) {
                for (int i = 0; i < dataSet.getEntryCount(); i++) {
                    Entry entry = dataSet.getEntryForIndex(i);
                    canvas.drawCircle(toScreenX(entry.getX()), toScreenY(entry.getY()), dataSet.getCircleRadius(), linePaint);
                }
            }
        }
        // Unlike MPAndroidChart, refreshContent is never called before the marker is drawn, so its
        // content is not updated for the point.
        if (drawMarkers && marker != null && highlight != null) {
            canvas.save();
            canvas.translate(toScreenX(highlight.getX()) + marker.getOffset().x, toScreenY(highlight.getY()) + marker.getOffset().y);
            marker.draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                dragged = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dX = event.getX() - lastTouchX;
                if (getWidth() > 0 && dX != 0f) {
                    dragged = true;
                    moveViewToX(lowestVisibleX - dX / getWidth() * visibleWidth());
                    lastTouchX = event.getX();
                    if (gestureListener != null) {
                        gestureListener.onChartTranslate(event, dX, 0f);
                    }
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (!dragged) {
                    selectNearest(event.getX(), event.getY());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The visible point closest to the tap, or none when the chart has no visible point. */
    private void selectNearest(float screenX, float screenY) {
        Entry nearest = null;
        int nearestSet = -1;
        float best = Float.MAX_VALUE;
        if (data != null) {
            for (int set = 0; set < data.getDataSets().size(); set++) {
                LineDataSet dataSet = data.getDataSets().get(set);
                if (!dataSet.isVisible() || !dataSet.isHighlightEnabled()) {
                    continue;
                }
                for (int i = 0; i < dataSet.getEntryCount(); i++) {
                    Entry entry = dataSet.getEntryForIndex(i);
                    float distance = Math.abs(toScreenX(entry.getX()) - screenX) + Math.abs(toScreenY(entry.getY()) - screenY);
                    if (distance < best) {
                        best = distance;
                        nearest = entry;
                        nearestSet = set;
                    }
                }
            }
        }
        if (nearest == null) {
            highlightValue(null, false);
            if (selectedListener != null) {
                selectedListener.onNothingSelected();
            }
            return;
        }
        Highlight picked = new Highlight(nearest.getX(), nearest.getY(), nearestSet);
        highlightValue(picked, false);
        if (selectedListener != null) {
            selectedListener.onValueSelected(nearest, picked);
        }
    }
}

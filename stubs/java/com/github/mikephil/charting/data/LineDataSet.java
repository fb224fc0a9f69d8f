/* Stand-in for MPAndroidChart's line of points (MPAndroidChart is not served here): the points and
   how the line and its highlight are drawn. */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements java.io.Serializable {
    private final List<Entry> entries;
    private final String label;
    private int color = 0xFF000000;
    private int highLightColor = 0xFF000000;
    private boolean visible = true;
    private boolean highlightEnabled = true;
    private boolean drawValues = true;
    private boolean drawCircles = true;
    private boolean drawHorizontalHighlightIndicator = true;
    private float highlightLineWidth = 1f;
    private float circleRadius = 4f;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public String getLabel() { return label; }
    public int getEntryCount() { return entries.size(); }
    public Entry getEntryForIndex(int index) { return entries.get(index); }
    public void setColor(int color) { this.color = color; }
    public int getColor() { return color; }
    public void setHighLightColor(int color) { this.highLightColor = color; }
    public int getHighLightColor() { return highLightColor; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public boolean isVisible() { return visible; }
    public void setHighlightEnabled(boolean enabled) { this.highlightEnabled = enabled; }
    public boolean isHighlightEnabled() { return highlightEnabled; }
    public void setDrawValues(boolean drawValues) { this.drawValues = drawValues; }
    public void setDrawCircles(boolean drawCircles) { this.drawCircles = drawCircles; }
    public boolean isDrawCirclesEnabled() { return drawCircles; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { this.drawHorizontalHighlightIndicator = enabled; }
    /**
     * Stored as given; MPAndroidChart converts the width from dp to pixels.
     */
    public void setHighlightLineWidth(float width) { this.highlightLineWidth = width; }
    /**
     * Does nothing here; MPAndroidChart makes the highlight line dashed with these lengths.
     */
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) { }
    /**
     * Stored as given; MPAndroidChart converts it from dp to pixels and refuses radii below 1.
     */
    public void setCircleRadius(float radius) { this.circleRadius = radius; }
    public float getCircleRadius() { return circleRadius; }

    public float getYMax() {
        float max = 0f;
        for (Entry entry : entries) {
            max = Math.max(max, entry.getY());
        }
        return max;
    }

    public float getXMax() {
        float max = 0f;
        for (Entry entry : entries) {
            max = Math.max(max, entry.getX());
        }
        return max;
    }
}

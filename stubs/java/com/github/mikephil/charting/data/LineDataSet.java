/* Stand-in for MPAndroidChart's line of points (MPAndroidChart is not served here): the points, the
   label and how the line is drawn. */
package com.github.mikephil.charting.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements Serializable {
    private final List<Entry> entries;
    private final String label;
    private int color;
    private boolean visible = true;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<Entry> getValues() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }
}

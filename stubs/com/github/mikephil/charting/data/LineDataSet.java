// Stand-in for the chart library's LineDataSet: one line; keeps its entries, label and colour.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    private final List<Entry> entries;
    private final String label;
    private int color;

    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
        this.label = label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Ignores the colour, where the library keeps it for point circles.
     */
    public void setCircleColor(int color) {
    }

    public void setCircleColorHole(int color) {
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public Entry getEntryForIndex(int index) {
        return entries.get(index);
    }
}

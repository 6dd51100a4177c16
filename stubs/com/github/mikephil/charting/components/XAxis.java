// Stand-in for the chart library's XAxis, which draws nothing.
package com.github.mikephil.charting.components;

public class XAxis {
    public enum XAxisPosition { BOTTOM }

    public void setTextColor(int color) {
    }

    public void setPosition(XAxisPosition position) {
    }
}

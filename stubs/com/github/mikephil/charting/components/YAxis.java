// Stand-in for the chart library's YAxis, which draws nothing.
package com.github.mikephil.charting.components;

public class YAxis {
    public void setTextColor(int color) {
    }
}

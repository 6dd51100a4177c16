// Stand-in for the chart library's Legend, which draws nothing.
package com.github.mikephil.charting.components;

public class Legend {
    public void setTextColor(int color) {
    }
}

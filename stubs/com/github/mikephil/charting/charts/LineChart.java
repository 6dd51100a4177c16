// Stand-in for the chart library's LineChart: keeps the data it is given and draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;

public class LineChart extends View {
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
    }

    public LineData getData() {
        return data;
    }

    public void animateX(int durationMillis) {
    }

    /**
     * A new Legend on each call, so its settings are lost; the library returns the chart's own
     * legend.
     */
    public Legend getLegend() {
        return new Legend();
    }

    public YAxis getAxisLeft() {
        return new YAxis();
    }

    public YAxis getAxisRight() {
        return new YAxis();
    }

    public XAxis getXAxis() {
        return new XAxis();
    }
}

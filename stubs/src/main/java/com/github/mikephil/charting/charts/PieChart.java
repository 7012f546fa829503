/*
 * Stand-in for the chart library's PieChart,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * Layouts hold it, but no code gives it data, so it is a plain view that shows nothing.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PieChart extends View {
    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

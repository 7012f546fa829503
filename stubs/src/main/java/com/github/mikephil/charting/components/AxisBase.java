/*
 * Stand-in for the chart library's axis base,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * The chart labels the axis through its formatter, at steps no finer than the granularity.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private float granularity;
    private ValueFormatter valueFormatter = new ValueFormatter();

    /** The smallest step between two labels. */
    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }
}

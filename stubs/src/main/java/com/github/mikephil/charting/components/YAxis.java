/*
 * Stand-in for the chart library's value axis,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * Left and right axes share one scale; the chart takes its minimum and granularity from the left
 * axis, or from the right one while only that is on.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** The axis a data set is plotted against; both share one scale here. */
    public enum AxisDependency { LEFT }

    private Float axisMinimum;

    public boolean isAxisMinimumSet() {
        return axisMinimum != null;
    }

    public float getAxisMinimum() {
        return axisMinimum == null ? 0f : axisMinimum;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }
}

/*
 * Stand-in for the chart library's bar data set interface,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IDataSet<BarEntry> {
    /** The most values any bar stacks, at least 1. */
    int getStackSize();

    boolean isStacked();

    int getBarBorderColor();

    float getBarBorderWidth();
}

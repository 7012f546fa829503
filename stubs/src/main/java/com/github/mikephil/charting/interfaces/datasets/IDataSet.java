/*
 * Stand-in for the chart library's data set interface,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * What the chart reads from any data set to draw it.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    boolean isVisible();

    YAxis.AxisDependency getAxisDependency();

    List<Integer> getColors();

    /** The colour at index, repeating the colours when there are fewer. */
    int getColor(int index);

    boolean isDrawValuesEnabled();

    ValueFormatter getValueFormatter();

    int getValueTextColor();

    /** In dp. */
    float getValueTextSize();
}

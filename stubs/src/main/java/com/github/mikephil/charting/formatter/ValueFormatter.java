/*
 * Stand-in for the chart library's ValueFormatter,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * The chart asks it for axis labels and for the labels over bars and points.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;

import java.text.DecimalFormat;

public class ValueFormatter {
    public String getFormattedValue(float value) {
        return new DecimalFormat("#,##0.#").format(value);
    }

    /** The label over a whole bar. */
    public String getBarLabel(BarEntry entry) {
        return getFormattedValue(entry.getY());
    }

    /** The label inside one segment of a stacked bar. */
    public String getBarStackedLabel(float value, BarEntry entry) {
        return getFormattedValue(value);
    }
}

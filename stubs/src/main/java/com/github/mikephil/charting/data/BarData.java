/*
 * Stand-in for the chart library's BarData,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * Bars stand on zero, so the value bounds always take it in.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.Arrays;

public class BarData extends ChartData<IBarDataSet> {
    public BarData(IBarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    /** A bar's width in x units, so that bars one unit apart leave a gap. */
    public float getBarWidth() {
        return 0.8f;
    }

    @Override
    public float getYMin() {
        return Math.min(0f, super.getYMin());
    }

    @Override
    public float getYMax() {
        return Math.max(0f, super.getYMax());
    }
}

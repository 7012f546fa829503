/*
 * Stand-in for the chart library's BarDataSet,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * Bars have no border.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    public int getStackSize() {
        int size = 1;
        for (int i = 0; i < getEntryCount(); i++) {
            size = Math.max(size, getEntryForIndex(i).getYVals().length);
        }
        return size;
    }

    @Override
    public boolean isStacked() {
        return getStackSize() > 1;
    }

    @Override
    public int getBarBorderColor() {
        return Color.BLACK;
    }

    @Override
    public float getBarBorderWidth() {
        return 0f;
    }
}

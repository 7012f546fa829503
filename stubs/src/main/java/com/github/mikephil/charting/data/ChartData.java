/*
 * Stand-in for the chart library's chart data base,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * Holds the data sets given and the bounds of their visible entries.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    private final List<T> dataSets;

    protected ChartData(List<T> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** Entries of the visible data sets. */
    public int getEntryCount() {
        int count = 0;
        for (T set : dataSets) {
            if (set.isVisible()) {
                count += set.getEntryCount();
            }
        }
        return count;
    }

    public float getXMin() {
        return bound(true, true);
    }

    public float getXMax() {
        return bound(true, false);
    }

    public float getYMin() {
        return bound(false, true);
    }

    public float getYMax() {
        return bound(false, false);
    }

    private float bound(boolean x, boolean min) {
        float bound = min ? Float.POSITIVE_INFINITY : Float.NEGATIVE_INFINITY;
        for (T set : dataSets) {
            if (!set.isVisible()) continue;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float value = x ? entry.getX() : entry.getY();
                bound = min ? Math.min(bound, value) : Math.max(bound, value);
            }
        }
        return bound;
    }
}

/*
 * Stand-in for the chart library's BarBuffer,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * Lays out a data set's bars as left, top, right, bottom values, one bar for each stacked value.
 * Positive values stack up from zero, negative ones down. The phases show the first entries only
 * and shrink the values while an animation plays.
 */
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    private int size;
    private float phaseX = 1f;
    private float phaseY = 1f;
    private boolean inverted;
    private float barWidth = 1f;

    public BarBuffer(int size) {
        buffer = new float[size];
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    /** The buffer serves one data set, so the index changes nothing in the layout. */
    public void setDataSet(int index) {
    }

    /** On an inverted axis a bar's top and bottom values trade places. */
    public void setInverted(boolean inverted) {
        this.inverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public void feed(IBarDataSet dataSet) {
        size = 0;
        int count = Math.min((int) Math.ceil(dataSet.getEntryCount() * phaseX), dataSet.getEntryCount());
        for (int i = 0; i < count; i++) {
            BarEntry entry = dataSet.getEntryForIndex(i);
            float positive = 0f;
            float negative = 0f;
            for (float value : entry.getYVals()) {
                if (value >= 0f) {
                    addBar(entry.getX(), positive + value, positive);
                    positive += value;
                } else {
                    addBar(entry.getX(), negative, negative + value);
                    negative += value;
                }
            }
        }
    }

    private void addBar(float x, float top, float bottom) {
        buffer[size++] = x - barWidth / 2f;
        buffer[size++] = (inverted ? bottom : top) * phaseY;
        buffer[size++] = x + barWidth / 2f;
        buffer[size++] = (inverted ? top : bottom) * phaseY;
    }

    /** How many values the last feed wrote: four for each bar. */
    public int size() {
        return size;
    }
}

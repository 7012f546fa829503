/*
 * Stand-in for the chart library's Entry (one point: x and y),
 * because the chart library (com.github.mikephil.charting) can't be had here.
 */
package com.github.mikephil.charting.data;

public class Entry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}

/*
 * Stand-in for the chart library's ViewPortHandler,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * The rectangle, in pixels, that the chart draws its data in.
 */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();

    public void setContentRect(float left, float top, float right, float bottom) {
        content.set(left, top, right, bottom);
    }

    public RectF getContentRect() {
        return content;
    }

    /** Whether something ending at x reaches into the content, allowing for rounding. */
    public boolean isInBoundsLeft(float x) {
        return x >= content.left - 0.5f;
    }

    /** Whether something starting at x begins inside the content, allowing for rounding. */
    public boolean isInBoundsRight(float x) {
        return x <= content.right + 0.5f;
    }
}

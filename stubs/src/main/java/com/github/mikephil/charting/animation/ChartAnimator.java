/*
 * Stand-in for the chart library's ChartAnimator,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * The phases run from 0 to 1 while an animation plays: phase x is the share of entries shown,
 * phase y the share of each value. Each step redraws the chart.
 */
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;
import android.view.View;

public class ChartAnimator {
    private final View chart;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator(View chart) {
        this.chart = chart;
    }

    public float getPhaseX() {
        return phaseX;
    }

    public float getPhaseY() {
        return phaseY;
    }

    public void animateX(int durationMillis) {
        animate(durationMillis, true);
    }

    public void animateY(int durationMillis) {
        animate(durationMillis, false);
    }

    private void animate(int durationMillis, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(update -> {
            float phase = (float) update.getAnimatedValue();
            if (x) {
                phaseX = phase;
            } else {
                phaseY = phase;
            }
            chart.invalidate();
        });
        animator.start();
    }
}

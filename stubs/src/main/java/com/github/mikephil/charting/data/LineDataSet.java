/*
 * Stand-in for the chart library's LineDataSet,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * Sizes are in dp.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Sizes are kept as dp and converted by LineChart when drawing, whereas the library converts them
 * to pixels when set.
 */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /** LINEAR joins the points with straight lines, CUBIC_BEZIER with smooth curves. */
    public enum Mode { LINEAR, CUBIC_BEZIER }

    private Mode mode = Mode.LINEAR;
    private float lineWidth = 1f;
    private boolean drawCircles = true;
    private int circleColor = Color.DKGRAY;
    private float circleRadius = 4f;
    /**
     * Off by default here; the library draws circle holes by default.
     */
    private boolean drawCircleHole;
    private int circleHoleColor = Color.WHITE;
    private float circleHoleRadius = 2f;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    @Override
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    @Override
    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    @Override
    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    @Override
    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean drawCircleHole) {
        this.drawCircleHole = drawCircleHole;
    }

    @Override
    public int getCircleHoleColor() {
        return circleHoleColor;
    }

    public void setCircleHoleColor(int circleHoleColor) {
        this.circleHoleColor = circleHoleColor;
    }

    @Override
    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public void setCircleHoleRadius(float circleHoleRadius) {
        this.circleHoleRadius = circleHoleRadius;
    }
}

/*
 * Stand-in for the chart library's BarChart,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * Its renderer draws the bars and their labels; a caller may put its own renderer in.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;

public class BarChart extends Chart<BarData> {
    private BarChartRenderer renderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarData getBarData() {
        return mData;
    }

    public BarChartRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(BarChartRenderer renderer) {
        this.renderer = renderer;
    }

    /** Both value axes share one scale, so one transformer serves them. */
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return mTransformer;
    }

    /** No axis here runs top to bottom. */
    public boolean isInverted(YAxis.AxisDependency axis) {
        return false;
    }

    @Override
    protected float xPadding() {
        return mData.getBarWidth() / 2f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        renderer.initBuffers();
        renderer.drawData(canvas);
        renderer.drawValues(canvas);
    }
}

/*
 * Stand-in for the chart library's BarChartRenderer,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * Draws each visible data set's bars as plain rectangles in its colours, then the labels: one over
 * each bar, or for stacked bars one inside each segment tall enough to hold it.
 */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike the library's BarChartRenderer, this stub draws no bar shadows, highlights or gradients
 * and does not skip bars outside the view port.
 */
public class BarChartRenderer {
    protected final BarChart mChart;
    protected final ChartAnimator mAnimator;
    protected final ViewPortHandler mViewPortHandler;
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected BarBuffer[] mBarBuffers = new BarBuffer[0];
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChartRenderer(BarChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mChart = chart;
        mAnimator = animator;
        mViewPortHandler = viewPortHandler;
        mRenderPaint.setStyle(Paint.Style.FILL);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** One buffer for each data set, big enough for all its bars. */
    public void initBuffers() {
        BarData data = mChart.getBarData();
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            mBarBuffers[i] = new BarBuffer(set.getEntryCount() * set.getStackSize() * 4);
        }
    }

    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (set.isVisible()) {
                drawDataSet(c, set, i);
            }
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setDataSet(index);
        buffer.setInverted(mChart.isInverted(dataSet.getAxisDependency()));
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(buffer.buffer);

        mBarBorderPaint.setColor(dataSet.getBarBorderColor());
        mBarBorderPaint.setStrokeWidth(dataSet.getBarBorderWidth());
        float[] bars = buffer.buffer;
        for (int j = 0; j < buffer.size(); j += 4) {
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(bars[j], bars[j + 1], bars[j + 2], bars[j + 3], mRenderPaint);
            if (dataSet.getBarBorderWidth() > 0f) {
                c.drawRect(bars[j], bars[j + 1], bars[j + 2], bars[j + 3], mBarBorderPaint);
            }
        }
    }

    /** Labels the bars drawData has just laid out in the buffers. */
    public void drawValues(Canvas c) {
        BarData data = mChart.getBarData();
        float density = mChart.getResources().getDisplayMetrics().density;
        // The library also skips value labels when the chart shows more entries than its maximum
        // visible count; this stub has no such limit.
        for (int i = 0; i < data.getDataSetCount() && i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!set.isVisible() || !set.isDrawValuesEnabled()) continue;
            valuePaint.setColor(set.getValueTextColor());
            valuePaint.setTextSize(set.getValueTextSize() * density);
            float textHeight = -valuePaint.ascent();
            ValueFormatter formatter = set.getValueFormatter();
            float[] bars = mBarBuffers[i].buffer;
            int size = mBarBuffers[i].size();
            int j = 0;
            for (int e = 0; e < set.getEntryCount() && j < size; e++) {
                BarEntry entry = set.getEntryForIndex(e);
                float[] values = entry.getYVals();
                int count = values.length;
                if (count == 0) continue;
                if (set.isStacked()) {
                    for (int k = 0; k < count && j < size; k++, j += 4) {
                        if (Math.abs(bars[j + 3] - bars[j + 1]) < textHeight) continue;
                        c.drawText(formatter.getBarStackedLabel(values[k], entry), (bars[j] + bars[j + 2]) / 2f,
                                (bars[j + 1] + bars[j + 3] + textHeight) / 2f, valuePaint);
                    }
                } else {
                    float top = Float.POSITIVE_INFINITY;
                    for (int k = 0; k < count && j < size; k++, j += 4) {
                        top = Math.min(top, Math.min(bars[j + 1], bars[j + 3]));
                    }
                    // The library places this label by its own offset and the chart's
                    // value-above-bar setting; this stub always puts it 2 dp above the top.
                    c.drawText(formatter.getBarLabel(entry), (bars[j - 4] + bars[j - 2]) / 2f,
                            top - 2f * density, valuePaint);
                }
            }
        }
    }
}

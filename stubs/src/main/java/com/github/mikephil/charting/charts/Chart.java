/*
 * Stand-in for the chart library's chart view base,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * Holds the data given and draws it plainly: the value range is rounded out to label steps (no
 * finer than each axis's granularity), the labels go through the axes' formatters, and the data is
 * scaled into the space the labels leave. It takes no touch, drag or zoom.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike the library's Chart, which extends ViewGroup, this one extends View and works out its
 * whole layout afresh in onDraw: the label steps, the space kept for labels, the content rectangle
 * and the value range given to the transformer. The touch, drag and scale setters only store flags
 * that onDraw never reads.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    private static final int MAX_X_LABELS = 7;
    private static final int MAX_Y_LABELS = 6;

    protected T mData;
    protected final ChartAnimator mAnimator = new ChartAnimator(this);
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Transformer mTransformer = new Transformer(mViewPortHandler);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() {
        return mData;
    }

    /**
     * Only keeps the data: unlike the library's setData, it runs no notifyDataSetChanged and
     * computes no ranges or offsets. Those are worked out at the next draw.
     */
    public void setData(T data) {
        mData = data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /**
     * The flag is only stored here and has no getter. The library defines pinch zoom on
     * BarLineChartBase, where it changes how a two-finger gesture zooms.
     */
    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** How far the x range reaches past the first and last entries. */
    protected float xPadding() {
        return 0f;
    }

    /** Draws the data once the view port and the transformer are set. */
    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getEntryCount() == 0) return;

        YAxis scaleAxis = axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
        float yMin = scaleAxis.isAxisMinimumSet() ? scaleAxis.getAxisMinimum() : mData.getYMin();
        float yMax = Math.max(mData.getYMax(), yMin);
        float yStep = step(yMax - yMin, MAX_Y_LABELS, scaleAxis);
        if (!scaleAxis.isAxisMinimumSet()) yMin = (float) Math.floor(yMin / yStep) * yStep;
        yMax = (float) Math.ceil(yMax / yStep) * yStep;
        if (yMax <= yMin) yMax = yMin + yStep;
        int yLabels = Math.round((yMax - yMin) / yStep) + 1;

        float dataXMin = mData.getXMin();
        float dataXMax = mData.getXMax();
        float xMin = dataXMin - xPadding();
        float xMax = dataXMax + xPadding();
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        float xStep = step(dataXMax - dataXMin, MAX_X_LABELS, xAxis);

        labelPaint.setTextSize(dp(10f));
        float textHeight = -labelPaint.ascent();
        float gap = dp(4f);
        float firstX = (float) Math.ceil(dataXMin / xStep) * xStep;
        // Half the widest x label stays clear at each side, so the outer labels are not cut.
        float xLabelHalf = 0f;
        for (float x = firstX; xAxis.isEnabled() && x <= dataXMax; x += xStep) {
            String label = xAxis.getValueFormatter().getFormattedValue(x);
            xLabelHalf = Math.max(xLabelHalf, labelPaint.measureText(label) / 2f);
        }
        float left = getPaddingLeft() + Math.max(xLabelHalf, labelWidth(axisLeft, yMin, yStep, yLabels));
        float right = getWidth() - getPaddingRight()
                - Math.max(xLabelHalf, labelWidth(axisRight, yMin, yStep, yLabels));
        float top = getPaddingTop() + textHeight + gap;
        float bottom = getHeight() - getPaddingBottom();
        boolean xLabelsOnTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        if (xAxis.isEnabled()) {
            if (xLabelsOnTop) top += textHeight + gap;
            else bottom -= textHeight + gap;
        }
        if (right <= left || bottom <= top) return;
        mViewPortHandler.setContentRect(left, top, right, bottom);
        mTransformer.setValueRange(xMin, xMax, yMin, yMax);

        float[] point = new float[2];
        for (int i = 0; i < yLabels; i++) {
            point[1] = yMin + i * yStep;
            mTransformer.pointValuesToPixel(point);
            float y = point[1] + textHeight / 2f;
            drawLabel(canvas, axisLeft, yMin + i * yStep, left - gap, y, Paint.Align.RIGHT);
            drawLabel(canvas, axisRight, yMin + i * yStep, right + gap, y, Paint.Align.LEFT);
        }
        for (float x = firstX; x <= dataXMax; x += xStep) {
            point[0] = x;
            mTransformer.pointValuesToPixel(point);
            float y = xLabelsOnTop ? top - gap : bottom + gap + textHeight;
            drawLabel(canvas, xAxis, x, point[0], y, Paint.Align.CENTER);
        }
        drawData(canvas);
    }

    /** A round step (1, 2 or 5 times a power of ten) giving at most about max labels. */
    private static float step(float range, int max, AxisBase axis) {
        float raw = range > 0f ? range / max : 1f;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double mantissa = raw / magnitude;
        double round = mantissa <= 1 ? 1 : mantissa <= 2 ? 2 : mantissa <= 5 ? 5 : 10;
        return Math.max((float) (round * magnitude), axis.getGranularity());
    }

    private float labelWidth(YAxis axis, float min, float step, int count) {
        if (!axis.isEnabled()) return 0f;
        float width = 0f;
        for (int i = 0; i < count; i++) {
            width = Math.max(width, labelPaint.measureText(axis.getValueFormatter().getFormattedValue(min + i * step)));
        }
        return width + dp(8f);
    }

    private void drawLabel(Canvas canvas, AxisBase axis, float value, float x, float y, Paint.Align align) {
        if (!axis.isEnabled()) return;
        labelPaint.setColor(axis.getTextColor());
        labelPaint.setTextAlign(align);
        canvas.drawText(axis.getValueFormatter().getFormattedValue(value), x, y, labelPaint);
    }
}

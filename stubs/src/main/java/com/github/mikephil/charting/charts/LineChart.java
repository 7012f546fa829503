/*
 * Stand-in for the chart library's LineChart,
 * because the chart library (com.github.mikephil.charting) can't be had here.
 * Draws each visible data set as a line (straight or smoothed) with its circles and value labels.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Draws each visible set itself, where the library hands this to a separate line renderer; unlike
 * the library, it has no stepped or horizontal-bezier modes and no fill or highlights.
 */
public class LineChart extends Chart<LineData> {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            int count = Math.min((int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX()), set.getEntryCount());
            if (!set.isVisible() || count == 0) continue;
            float[] points = new float[count * 2];
            for (int i = 0; i < count; i++) {
                Entry entry = set.getEntryForIndex(i);
                points[2 * i] = entry.getX();
                points[2 * i + 1] = entry.getY() * mAnimator.getPhaseY();
            }
            mTransformer.pointValuesToPixel(points);

            path.reset();
            path.moveTo(points[0], points[1]);
            for (int i = 2; i < points.length; i += 2) {
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float midX = (points[i - 2] + points[i]) / 2f;
                    // Both control points sit at the midpoint x, whereas the library derives them
                    // from neighbouring points and a cubic intensity.
                    path.cubicTo(midX, points[i - 1], midX, points[i + 1], points[i], points[i + 1]);
                } else {
                    path.lineTo(points[i], points[i + 1]);
                }
            }
            linePaint.setColor(set.getColor());
            linePaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, linePaint);

            valuePaint.setColor(set.getValueTextColor());
            valuePaint.setTextSize(dp(set.getValueTextSize()));
            for (int i = 0; i < count; i++) {
                float x = points[2 * i];
                float y = points[2 * i + 1];
                if (set.isDrawCirclesEnabled()) {
                    circlePaint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), circlePaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        circlePaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), circlePaint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    String label = set.getValueFormatter().getFormattedValue(set.getEntryForIndex(i).getY());
                    canvas.drawText(label, x, y - dp(set.getCircleRadius() + 3f), valuePaint);
                }
            }
        }
    }
}

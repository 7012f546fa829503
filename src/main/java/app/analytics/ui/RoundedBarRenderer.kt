/*
 * Draws bar chart data with rounded top corners on the uppermost non-zero segment of each bar and
 * square corners everywhere else. drawData hands each visible data set to drawDataSet. drawDataSet
 * fills the renderer's bar buffer with animated pixel rectangles, then walks it four floats at a
 * time. While walking, it tracks which entry and stack segment each rectangle belongs to. The rect
 * and path fields are reused for every bar rather than allocated per draw.
 */
package app.analytics.ui

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

class RoundedBarRenderer(
    chart: BarChart,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler,
    private val cornerRadius: Float
) : BarChartRenderer(chart, animator, viewPortHandler) {

    private val rect = RectF()
    private val path = Path()

    /**
     * Caps the radius at half the shorter side, e.g. radius 12 on a 10 by 40 rectangle gives 5, so
     * opposite corners never overlap.
     */
    private fun clampRadius(rCore: Float, r: RectF): Float =
        min(rCore, min(abs(r.right - r.left), abs(r.bottom - r.top)) / 2f)

    private fun drawRoundedRect(c: Canvas, r: RectF, radius: Float, paint: Paint) {
        if (radius <= 0f) { c.drawRect(r, paint); return }
        path.reset()
        // bottom corners are 0 (flat base), top corners = radius
        val radiiArr = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        path.addRoundRect(r, radiiArr, Path.Direction.CW)
        // The paint is shared renderer state, so anti-aliasing is switched on only for the curved
        // path and then put back.
        val aa = paint.isAntiAlias
        paint.isAntiAlias = true
        c.drawPath(path, paint)
        paint.isAntiAlias = aa
    }

    /**
     * Returns the highest index whose magnitude exceeds 1e-4, or -1 for null or all-near-zero
     * values; e.g. [3, 2, 0] gives 1, so segment 1 gets the rounded top.
     */
    private fun lastNonZeroIndex(values: FloatArray?): Int {
        if (values == null) return -1
        for (i in values.lastIndex downTo 0) if (abs(values[i]) > 1e-4f) return i
        return -1
    }

    override fun drawData(c: Canvas) {
        val bd = mChart.barData
        for (i in 0 until bd.dataSetCount) {
            @Suppress("UNCHECKED_CAST")
            val set = bd.getDataSetByIndex(i) as IBarDataSet
            if (set.isVisible) drawDataSet(c, set, i)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun drawDataSet(c: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        val paint = mBarBorderPaint
        paint.color = dataSet.barBorderColor
        paint.strokeWidth = dataSet.barBorderWidth
        val drawBorder = paint.strokeWidth > 0f

        val phaseX = mAnimator.phaseX
        val phaseY = mAnimator.phaseY
        val buffer = mBarBuffers[index]

        buffer.setPhases(phaseX, phaseY)
        buffer.setDataSet(index)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)

        trans.pointValuesToPixel(buffer.buffer)

        val buf = buffer.buffer
        val isStacked = dataSet.isStacked
        // Only entries revealed by the X animation are counted, e.g. 10 entries at phaseX 0.35
        // gives ceil(3.5) = 4.
        val total = Math.min(ceil(dataSet.entryCount * phaseX).toInt(), dataSet.entryCount)

        val topIdx = IntArray(total) { lastNonZeroIndex((dataSet.getEntryForIndex(it) as BarEntry).yVals) }
        // Entries without stacked values produce one rectangle, hence size 1.
        val lenPerEntry = IntArray(total) { val vals = (dataSet.getEntryForIndex(it) as BarEntry).yVals; vals?.size ?: 1 }

        var remainingStacksInEntry = if (total > 0) lenPerEntry[0] else 0
        var currentEntryIndex = 0
        var stackWithinEntry = 0

        var j = 0
        while (j < buffer.size()) {
            val left = buf[j]; val top = buf[j+1]; val right = buf[j+2]; val bottom = buf[j+3]

            if (!mViewPortHandler.isInBoundsLeft(right)) {
                j += 4
                // keep the entry/stack position in step with the skipped bar
                if (isStacked) {
                    remainingStacksInEntry--
                    stackWithinEntry++
                    if (remainingStacksInEntry <= 0) {
                        currentEntryIndex++
                        if (currentEntryIndex < total) remainingStacksInEntry = lenPerEntry[currentEntryIndex]
                        stackWithinEntry = 0
                    }
                } else {
                    currentEntryIndex++
                }
                continue
            }
            // Stops at the first bar that starts past the viewport's right edge; no later bars are
            // drawn.
            if (!mViewPortHandler.isInBoundsRight(left)) break

            rect.set(left, top, right, bottom)

            val h = abs(rect.bottom - rect.top)
            // With no colors the bar is light gray, and with one color every bar shares it.
            // Otherwise the rectangle index picks the color, so each stack segment can differ.
            val color = when (dataSet.colors.size) {
                0 -> Color.LTGRAY
                1 -> dataSet.colors[0]
                else -> dataSet.getColor(j / 4)
            }
            mRenderPaint.color = color
            mRenderPaint.style = Paint.Style.FILL

            val isTopSegment = if (isStacked) {
                // An entry index outside the counted range compares against -1, so no segment is
                // treated as the top.
                stackWithinEntry == if (currentEntryIndex in 0 until total) topIdx[currentEntryIndex] else -1
            } else true

            // Bars half a pixel tall or less are drawn square, since there is no room to round
            // them.
            if (isTopSegment && h > 0.5f) {
                val radius = clampRadius(cornerRadius, rect)
                drawRoundedRect(c, rect, radius, mRenderPaint)
                if (drawBorder) drawRoundedRect(c, rect, radius, mBarBorderPaint)
            } else {
                c.drawRect(rect, mRenderPaint)
                if (drawBorder) c.drawRect(rect, mBarBorderPaint)
            }

            j += 4

            // E.g. an entry with three segments counts remaining 3, 2, 1, 0, then moves to the
            // next entry and resets the segment position to 0.
            if (isStacked) {
                remainingStacksInEntry--
                stackWithinEntry++
                if (remainingStacksInEntry <= 0) {
                    currentEntryIndex++
                    if (currentEntryIndex < total) remainingStacksInEntry = lenPerEntry[currentEntryIndex]
                    stackWithinEntry = 0
                }
            } else {
                currentEntryIndex++
            }
        }
    }

}

/*
 * Draws a line chart of daily calorie figures (goal, net, consumed, burned) over a 7, 30 or 90 day
 * window chosen in a toggle group, with four checkboxes choosing which series appear. The init
 * block restores the saved window and connects the checkboxes, the toggle group and four
 * date-change bus events to reload. reload reads the window, draws a cached list for it if one
 * exists, or otherwise sets up the chart and fetches from the API in a lifecycle coroutine. A
 * generation counter makes sure only the newest fetch is cached and drawn. drawChart builds one
 * data set per checked series, and the nested formatters turn x values back into dates and y
 * values into kcal labels.
 */
package app.analytics.weekly

import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.LineChartBinding
import app.event.DaysChangedEvent
import app.event.EventBus
import app.event.MonthsChangedEvent
import app.event.WeeksChangedEvent
import app.event.YearsChangedEvent
import app.media.epochDayToDate
import app.media.formatNumber
import app.media.getColorCompat
import app.media.getDimensionFloat
import app.media.isRtl
import app.media.launchInLifecycle
import app.media.pxToDp
import app.media.toEpochDay
import app.res.ColorRes
import app.res.DimenRes
import app.res.ResourceIds
import app.util.ApiProvider
import app.util.PreferencesStore
import com.lorbevio.snapcal.analytics.NetCalorie
import com.lorbevio.snapcal.analytics.NetCaloriesFullscreenActivity
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs

class NetCaloriesChartController(
    private val binding: LineChartBinding,
    private val lifecycleOwner: LifecycleOwner
) {
    /**
     * Fetched lists keyed by window length in days (7, 30 or 90), so switching between windows
     * already loaded skips the network; reload(true) empties it.
     */
    private val calorieCache = mutableMapOf<Int, List<NetCalorie>>()

    // Incremented on every reload so that only the latest fetch applies its result.
    private var loadGeneration = 0

    init {
        // A saved value other than 7, 30 or 90 falls back to the 7-day button. The toggle listener
        // is added below this call, so restoring the selection here does not trigger a reload.
        binding.toggleGroup.check(
            when (PreferencesStore.getInt("analytics.net.selected.days", 7)) {
                7 -> ResourceIds.buttonTwo
                30 -> ResourceIds.buttonOne
                90 -> ResourceIds.buttonThree
                else -> ResourceIds.buttonTwo
            }
        )

        // A checkbox change calls reload without invalidating the cache, so the cached list for
        // the current window is simply redrawn with a different set of series.
        binding.checkBoxFour.setOnCheckedChangeListener { _, _ -> reload() }
        binding.checkBoxThree.setOnCheckedChangeListener { _, _ -> reload() }
        binding.checkBoxOne.setOnCheckedChangeListener { _, _ -> reload() }
        binding.checkBoxTwo.setOnCheckedChangeListener { _, _ -> reload() }

        // The listener also runs for the button being unchecked; the isChecked guard makes only
        // the newly checked button save and reload.
        binding.toggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                val days = when (checkedId) {
                    ResourceIds.buttonTwo -> 7
                    ResourceIds.buttonOne -> 30
                    ResourceIds.buttonThree -> 90
                    else -> 7
                }
                // Saved so the init block restores the same window next time.
                PreferencesStore.putInt("analytics.net.selected.days", days)
                reload()
            }
        }

        // Each of the four date-change events calls reload(true), which drops every cached window
        // and refetches, because the data behind all windows may have changed.
        lifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(DaysChangedEvent::class.java) { reload(true) }
        }
        lifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(WeeksChangedEvent::class.java) { reload(true) }
        }
        lifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(MonthsChangedEvent::class.java) { reload(true) }
        }
        lifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(YearsChangedEvent::class.java) { reload(true) }
        }
    }

    fun reload(invalidateData: Boolean = false){
        // Captured before any async work; the coroutine below compares it against the field to
        // detect a newer reload.
        val generation = ++loadGeneration
        if (invalidateData) {
            calorieCache.clear()
        }

        // Reassigned on every reload, so the click always opens the fullscreen activity with the
        // current context.
        binding.imageView.setOnClickListener { view ->
            Intent(binding.root.context, NetCaloriesFullscreenActivity::class.java).also {
                binding.root.context.startActivity(it)
            }
        }

        // For example, with buttonOne checked this gives 30, and the cache lookup then uses key
        // 30.
        val days = when (binding.toggleGroup.checkedButtonId) {
            binding.buttonTwo.id -> 7
            binding.buttonOne.id -> 30
            binding.buttonThree.id -> 90
            else -> 7
        }

        // A cache hit returns before the chart setup below, so the axis and formatter settings
        // rely on a previous fetch path having applied them to this chart.
        val cachedData = calorieCache[days]
        if (cachedData != null) {
            drawChart(cachedData)
            binding.progressIndicator.visibility = View.GONE
            return
        }

        binding.progressIndicator.visibility = View.VISIBLE
        val daysToFetch = when (binding.toggleGroup.checkedButtonId) {
            binding.buttonTwo.id -> 7
            binding.buttonOne.id -> 30
            binding.buttonThree.id -> 90
            else -> 7
        }

        // Empties the chart so stale lines are not shown while the fetch is in progress.
        binding.lineChart.data = LineData()
        binding.lineChart.invalidate()

        binding.lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.lineChart.xAxis.granularity = 1f

        // In RTL the value axis is drawn on the right and the left one is disabled. A granularity
        // of 100 keeps y labels at least 100 kcal apart.
        if (binding.root.context.isRtl()) {
            binding.lineChart.axisRight.setTextColor(
                binding.root.context.getColorCompat(ColorRes.color28)
            )
            binding.lineChart.axisRight.granularity = 100f
            binding.lineChart.axisLeft.isEnabled = false
        } else {
            binding.lineChart.axisLeft.setTextColor(
                binding.root.context.getColorCompat(ColorRes.color28)
            )
            binding.lineChart.axisLeft.granularity = 100f
            binding.lineChart.axisRight.isEnabled = false
        }
        binding.lineChart.legend.isEnabled = false
        binding.lineChart.setTouchEnabled(false)
        binding.lineChart.isDragEnabled = false
        binding.lineChart.setScaleEnabled(false)
        binding.lineChart.setPinchZoom(false)
        binding.lineChart.description.isEnabled = false



        binding.lineChart.xAxis.setTextColor(
            binding.root.context.getColorCompat(ColorRes.color28)
        )
        // This formatter takes the absolute value, so it works with the negated RTL x values
        // produced in drawChart.
        binding.lineChart.xAxis.valueFormatter = DateAxisFormatter()

        if (binding.root.context.isRtl()) {
            binding.lineChart.axisRight
        } else {
            binding.lineChart.axisLeft
        }.valueFormatter = KcalValueFormatter()

        lifecycleOwner.launchInLifecycle {

            val response = ApiProvider.getApi().getNetCalories(daysToFetch)
            // Example: tapping 30 and then 90 quickly makes generations 2 and 3. When the 30-day
            // response returns, 2 != 3, so it is neither cached nor drawn.
            if (generation != loadGeneration) return@launchInLifecycle
            response.body()?.also {
                calorieCache[daysToFetch] = it
                drawChart(it)
                binding.progressIndicator.visibility = View.GONE
            } ?: run {
                binding.progressIndicator.visibility = View.GONE
                // With a null body the spinner is hidden and selection returns to the 7-day
                // button; if that changes the checked button, the toggle listener saves 7 and
                // reloads.
                binding.toggleGroup.check(binding.buttonTwo.id)
            }
        }
    }

    /**
     * Shared styling for the net, consumed and burned series. The goal series sets its own thinner
     * style without circles.
     */
    private fun LineDataSet.styleAs(lineColor: Int) {
        val context = binding.root.context

        // Circles
        setCircleColor(context.getColorCompat(ColorRes.color28))
        circleRadius = context.getDimensionFloat(DimenRes.dimen3).pxToDp()

        valueFormatter = DayLabelFormatter()

        // Smooth curve
        mode = LineDataSet.Mode.CUBIC_BEZIER

        // Line style
        color = context.getColorCompat(lineColor)
        lineWidth = 2.5f

        // Hide value labels
        setDrawValues(false)
        setDrawCircles(true)
    }

    private fun drawChart(calories: List<NetCalorie>) {
        // In RTL layouts the x values are negated so the dates run right to left
        val baseline = if (binding.root.context.isRtl()) -1 else 1

        // Read on every draw, so a cached list can be redrawn with a different subset of series.
        val showNet = binding.checkBoxFour.isChecked
        val showGoal = binding.checkBoxThree.isChecked
        val showBurned = binding.checkBoxOne.isChecked
        val showConsumed = binding.checkBoxTwo.isChecked

        val dataSets = mutableListOf<LineDataSet>()

        // GOAL LINE
        if (showGoal) {
            // In RTL, x values are negated (epoch days 19000 and 19001 become -19000 and -19001),
            // which makes them descending. The reversal restores ascending x order, which
            // MPAndroidChart expects for line entries.
            dataSets += LineDataSet(
                calories.map { day ->
                    Entry(
                        (day.date.toEpochDay().toFloat() * baseline),
                        day.calorieLimit.toFloat()
                    )
                }.let { if (binding.root.context.isRtl()) it.reversed() else it },
                ""
            ).apply {
                mode = LineDataSet.Mode.CUBIC_BEZIER
                color = binding.root.context.getColorCompat(ColorRes.color27)
                lineWidth = 1f
                setDrawValues(false)
                setDrawCircles(false)
            }
        }

        // NET
        if (showNet) {
            dataSets += LineDataSet(
                calories.map { day ->
                    Entry(
                        (day.date.toEpochDay().toFloat() * baseline),
                        day.netCalories.toFloat()
                    )
                }.let { if (binding.root.context.isRtl()) it.reversed() else it },
                ""
            ).apply { styleAs(ColorRes.color2) }
        }

        // CONSUMED
        if (showConsumed) {
            dataSets += LineDataSet(
                calories.map { day ->
                    Entry(
                        (day.date.toEpochDay().toFloat() * baseline),
                        day.calorieConsumed.toFloat()
                    )
                }.let { if (binding.root.context.isRtl()) it.reversed() else it },
                ""
            ).apply { styleAs(ColorRes.color25) }
        }

        // BURNED
        if (showBurned) {
            dataSets += LineDataSet(
                calories.map { day ->
                    Entry(
                        (day.date.toEpochDay().toFloat() * baseline),
                        day.workoutCaloriesBurned.toFloat()
                    )
                }.let { if (binding.root.context.isRtl()) it.reversed() else it },
                ""
            ).apply { styleAs(ColorRes.color20) }
        }

        // Final assembly
        val data = LineData(dataSets as List<ILineDataSet>)
        // The 200 ms x-axis animation is set up before the data is assigned, and invalidate then
        // triggers the redraw.
        binding.lineChart.animateX(200)
        binding.lineChart.data = data
        binding.lineChart.invalidate()
    }

    class DayLabelFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Zero values get an empty label. Other values are truncated before formatting, so
            // 1234.7 is formatted as 1234.
            return if (value == 0f) "" else value.toInt().formatNumber(maxFractionDigits = 0)
        }
    }

    class DateAxisFormatter : ValueFormatter() {
        private val format = SimpleDateFormat("MM/dd", Locale.getDefault())
        override fun getFormattedValue(value: Float): String {
            // Undoes the RTL negation, e.g. -19000 becomes 19000, and that epoch day is converted
            // to a date shown as MM/dd.
            val date = abs(value.toLong()).epochDayToDate()
            return format.format(date)
        }
    }

    class KcalValueFormatter : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // The value is truncated to an int and passed through formatNumber, then the kcal unit
            // is appended.
            return "${value.toInt().formatNumber()} kcal"
        }
    }
}

/*
 * Runs a weight line-chart panel. It restores a saved day range into a toggle group, saves range
 * changes and redraws, and redraws again whenever a PhysicalChangedEvent arrives. updateChart
 * styles the axes for the layout direction, fetches weight logs for the checked range inside the
 * lifecycle, turns them into epoch-day entries and installs the formatters. The toggle group's
 * checked button and the "analytics.weight.selected.days" preference are the state shared by init,
 * the listener and updateChart. Three nested formatters render point labels, axis dates and axis
 * weights.
 */
package app.analytics.weekly

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.ChartPanelBinding
import app.event.EventBus
import app.event.PhysicalChangedEvent
import app.media.epochDayToDate
import app.media.formatDecimal
import app.media.getColorCompat
import app.media.getDimensionFloat
import app.media.isRtl
import app.media.launchInLifecycle
import app.media.pxToDp
import app.res.ColorRes
import app.res.DimenRes
import app.res.ResourceIds
import app.util.ApiProvider
import app.util.PreferencesStore
import com.lorbevio.snapcal.analytics.WeightFullscreenActivity
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

class WeightScreen(private val binding: ChartPanelBinding, private val lifecycleOwner: LifecycleOwner) {

    init {

        // An absent preference gives 30. Only 30, 90 and 365 map to their own buttons; any other
        // stored value selects the 30-day button.
        val savedDays = PreferencesStore.getInt("analytics.weight.selected.days", 30)
        val buttonId = when (savedDays) {
            30 -> ResourceIds.second_button
            90 -> ResourceIds.third_button
            365 -> ResourceIds.first_button
            else -> ResourceIds.second_button
        }
        // The listener is only added below, so restoring the selection here neither writes the
        // preference nor triggers a fetch.
        binding.toggleGroup.check(buttonId)

        binding.iconOne.setOnClickListener { openPhysicalActivity(it) }

        // An empty LineData lets the chart draw blank until the first updateChart call completes.
        binding.lineChart.data = LineData()
        binding.lineChart.invalidate()

        // Only newly checked buttons count. For example, pressing the third button stores 90 and
        // reloads the chart for 90 days.
        binding.toggleGroup.addOnButtonCheckedListener { _, checkedId, isChecked ->
            if (isChecked) {
                val days = when (checkedId) {
                    ResourceIds.second_button -> 30
                    ResourceIds.third_button -> 90
                    ResourceIds.first_button -> 365
                    else -> 30
                }
                PreferencesStore.putInt("analytics.weight.selected.days", days)
                updateChart()
            }
        }

        // Every PhysicalChangedEvent reloads the chart for the currently selected range, for as long
        // as the lifecycle is active.
        lifecycleOwner.launchInLifecycle {
            EventBus.getInstance().apply {
                this.subscribe(PhysicalChangedEvent::class.java) { updateChart() }
            }
        }
    }

    /**
     * Opens the skeleton activity and names the fragment to show through the "key.fragment.name"
     * extra.
     */
    private fun openPhysicalActivity(view: View) {
        binding.root.context.startActivity(
            Intent(binding.root.context, FragmentSkeletonActivity::class.java)
                .putExtra(
                    "key.fragment.name",
                    "fragment.physical"
                )
        )
    }

    private fun openWeightFullscreen(view: View) {
        binding.root.context.startActivity(
            Intent(binding.root.context, WeightFullscreenActivity::class.java)
        )
    }

    fun updateChart() {
        // The fullscreen click listener is only attached here, so iconTwo does nothing until
        // updateChart has run once.
        binding.iconTwo.setOnClickListener { openWeightFullscreen(it) }
        binding.progressIndicator.visibility = View.VISIBLE

        // With no button checked the range becomes 7 days, unlike the 30-day fallback used in init
        // and in the listener.
        val days = when (binding.toggleGroup.checkedButtonId) {
            binding.secondButton.id -> 30
            binding.thirdButton.id -> 90
            binding.firstButton.id -> 365
            else -> 7
        }


        binding.lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        binding.lineChart.xAxis.granularity = 1f

        // Weight labels go on the right axis in right-to-left layouts and on the left axis
        // otherwise. The unused axis is disabled, and granularity 0.5 keeps labels at least half a
        // unit apart.
        if (binding.root.context.isRtl()) {
            binding.lineChart.axisRight.granularity = 0.5f
            binding.lineChart.axisRight.textColor =
                binding.root.context.getColorCompat(
                    ColorRes.color28
                )

            binding.lineChart.axisLeft.isEnabled = false
        } else {
            binding.lineChart.axisLeft.textColor = binding.root.context.getColorCompat(ColorRes.color28)
            binding.lineChart.axisLeft.granularity = 0.5f
            binding.lineChart.axisRight.isEnabled = false
        }

        binding.lineChart.legend.isEnabled = false
        // Touch, drag, scale and pinch are all disabled, so the chart stays static.
        binding.lineChart.setTouchEnabled(false)
        binding.lineChart.setDragEnabled(false)
        binding.lineChart.setScaleEnabled(false)
        binding.lineChart.setPinchZoom(false)
        binding.lineChart.description.isEnabled = false

        binding.lineChart.xAxis.textColor = binding.root.context.getColorCompat(ColorRes.color28)
        binding.lineChart.xAxis.valueFormatter = DateAxisFormatter()


        lifecycleOwner.launchInLifecycle {
            // The request runs inside the lifecycle scope. A null body skips drawing and checks
            // the 30-day button, which saves 30 and reloads through the init listener if that
            // button was not already checked.
            val result = ApiProvider.getApi().getWeightLogs(days)
            val weightLogs = result.body()

            if (weightLogs != null) {
                // The unit is read from the first log only and applies to every entry. An empty
                // list draws an empty chart.
                val isKgUnit = weightLogs.firstOrNull()?.weight?.endsWith("kg") ?: true
                // x values are negated in right-to-left layouts so the chart reads from the right
                val entries = weightLogs.map {
                    // A log on epoch day 19000 becomes x 19000, or x -19000 in right-to-left
                    // layouts. y is the kg or lb weight depending on the first log's unit.
                    Entry(
                        it.date.toEpochDay().toFloat() * if (binding.root.context.isRtl()) -1 else 1,
                        if ((isKgUnit)) it.weightInKg.toFloat() else it.weightInLb.toFloat()
                    )
                }

                // Negating x reverses the order. Days 10 and 11 become -10 and -11, so reversing
                // restores ascending x as the chart library expects.
                val datasetEntries =
                    if (binding.root.context.isRtl()) entries.reversed() else entries
                val dataSet = LineDataSet(datasetEntries, "").apply {
                    setCircleColor(binding.root.context.getColorCompat(ColorRes.color28))
                    circleRadius = binding.root.context.getDimensionFloat(DimenRes.dimen3).pxToDp()
                    valueFormatter = WeightEntryFormatter(isKgUnit)
                    mode = LineDataSet.Mode.CUBIC_BEZIER
                    color = binding.root.context.getColorCompat(ColorRes.color2)
                    setCircleHoleColor(Color.RED)
                    setCircleHoleRadius(4f)
                    lineWidth = 4f
                    setDrawCircleHole(true)
                }
                // The weight formatter goes on whichever axis was enabled above.
                if (binding.root.context.isRtl())
                    binding.lineChart.axisRight.valueFormatter = WeightLabelFormatter(isKgUnit)
                else
                    binding.lineChart.axisLeft.valueFormatter = WeightLabelFormatter(isKgUnit)

                binding.lineChart.data = LineData(dataSet)

                binding.lineChart.invalidate()
                // The progress indicator is hidden only after the new data is set.
                binding.progressIndicator.visibility = View.GONE

            } else {
                //setting to default
                binding.toggleGroup.check(binding.secondButton.id)
            }
        }
    }

    /**
     * Point labels get one decimal with a "kg" suffix, or zero decimals with an "lb" suffix.
     */
    class WeightEntryFormatter(private val isKgUnit: Boolean) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String =
            "${value.formatDecimal(if (isKgUnit) 1 else 0)}${if (isKgUnit) "kg" else "lb"}"
    }

    /**
     * The pattern uses the default locale. abs undoes the right-to-left negation, and toLong drops
     * any fraction before the value is treated as an epoch day.
     */
    class DateAxisFormatter : ValueFormatter() {
        private val dateFormat = SimpleDateFormat("MM/dd", Locale.getDefault())

        override fun getFormattedValue(value: Float): String {
            val date = abs(value.toLong()).epochDayToDate()
            return dateFormat.format(date)
        }
    }


    /**
     * Axis labels always use one decimal, whatever the unit, which matches the 0.5 granularity set
     * in updateChart.
     */
    class WeightLabelFormatter(private val isKgUnit: Boolean) : ValueFormatter() {
        override fun getFormattedValue(value: Float): String =
            "${value.formatDecimal(1)}${if (isKgUnit) "kg" else "lb"}"
    }

}

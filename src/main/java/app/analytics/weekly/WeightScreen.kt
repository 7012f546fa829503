package app.analytics.weekly

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.ChartPanelBinding
import app.event.EventBus
import app.event.PhysicalChangedEvent
import app.media.chartValueToDate
import app.media.dateToChartValue
import app.media.formatDecimals
import app.media.getColorCompat
import app.media.getDimensionFloat
import app.media.isRtl
import app.media.launchInLifecycle
import app.media.toDp
import app.res.ColorRes
import app.res.DimenRes
import app.res.ResourceIds
import app.util.AdsConfig
import app.util.PreferencesStore
import com.lorbevio.snapcal.analytics.WeightFullscreenActivity
import com.lorbevio.snapcal.signup.FragmentSkeletonActivity
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import na.g_2
import oa.j_2
import oa.k_2
import oa.l_2
import pa.e_2

class WeightScreen(private val binding: ChartPanelBinding, private val lifecycleOwner: LifecycleOwner) {

    init {

        val savedDays = PreferencesStore.getInt("analytics.weight.selected.days", 30)
        // Only 30, 90 and 365 are ever stored; any other saved value selects the 30-day button.
        val buttonId = when (savedDays) {
            30 -> ResourceIds.second_button
            90 -> ResourceIds.third_button
            365 -> ResourceIds.first_button
            else -> ResourceIds.second_button
        }
        // The saved range is applied before the checked listener is added below, so restoring it
        // neither rewrites the preference nor triggers a reload.
        binding.toggleGroup.check(buttonId)

        binding.iconOne.setOnClickListener { openPhysicalActivity(it) }

        // An empty data object stands in until the first load finishes.
        binding.lineChart.data = k_2()
        binding.lineChart.invalidate()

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
        binding.iconTwo.setOnClickListener { openWeightFullscreen(it) }
        binding.progressIndicator.visibility = View.VISIBLE

        // If no button is checked, the range falls back to 7 days.
        val days = when (binding.toggleGroup.checkedButtonId) {
            binding.secondButton.id -> 30
            binding.thirdButton.id -> 90
            binding.firstButton.id -> 365
            else -> 7
        }


        binding.lineChart.xAxis.L(g_2.a_2.BOTTOM)
        binding.lineChart.xAxis.E(1f)

        // The value axis sits on the right in right-to-left layouts and on the left otherwise; the
        // other vertical axis is hidden.
        if (binding.root.context.isRtl()) {
            binding.lineChart.axisRight.E(0.5f)
            binding.lineChart.axisRight.h(
                binding.root.context.getColorCompat(
                    ColorRes.color28
                )
            )
            binding.lineChart.axisLeft.g(false)
        } else {
            binding.lineChart.axisLeft.h(binding.root.context.getColorCompat(ColorRes.color28))
            binding.lineChart.axisLeft.E(0.5f)
            binding.lineChart.axisRight.g(false)
        }

        binding.lineChart.legend.g(false)
        binding.lineChart.setTouchEnabled(false)
        binding.lineChart.setDragEnabled(false)
        binding.lineChart.setScaleEnabled(false)
        binding.lineChart.setPinchZoom(false)
        binding.lineChart.description.g(false)

        binding.lineChart.xAxis.h(binding.root.context.getColorCompat(ColorRes.color28))
        binding.lineChart.xAxis.H(DateAxisFormatter())


        lifecycleOwner.launchInLifecycle {
            val result = AdsConfig.getAdsInstance().getWeightLogs(days)
            val weightLogs = result.body()

            // A null body resets the selection to 30 days. Checking a different button fires the
            // listener, which reloads the chart; the progress indicator is not hidden on this
            // path.
            if (weightLogs != null) {
                // The unit is read from the first log only and applies to every entry. first()
                // throws on an empty list.
                val isKgUnit = weightLogs.first().weight.endsWith("kg")
                // x values are negated in right-to-left layouts so the chart reads from the right
                val entries = weightLogs.map {
                    j_2(
                        dateToChartValue(it.date) * if (binding.root.context.isRtl()) -1 else 1,
                        if ((isKgUnit)) it.weightInKg.toFloat() else it.weightInLb.toFloat()
                    )
                }

                // Negating x reverses the order, so the list is reversed to keep x ascending:
                // dates 1, 2, 3 become -3, -2, -1.
                val datasetEntries =
                    if (binding.root.context.isRtl()) entries.reversed() else entries
                val dataSet = l_2(datasetEntries, "").apply {
                    B0(binding.root.context.getColorCompat(ColorRes.color28))
                    C0(binding.root.context.getDimensionFloat(DimenRes.dimen3).toDp())
                    P(WeightEntryFormatter(isKgUnit))
                    O0(l_2.a_2.CUBIC_BEZIER)
                    y0(binding.root.context.getColorCompat(ColorRes.color2))
                    L0(Color.RED)
                    J0(4f)
                    M0(4f)
                    A0(true)
                }
                if (binding.root.context.isRtl())
                    // Labels go on whichever vertical axis is visible.
                    binding.lineChart.axisRight.H(WeightLabelFormatter(isKgUnit))
                else
                    binding.lineChart.axisLeft.H(WeightLabelFormatter(isKgUnit))

                binding.lineChart.data = k_2(dataSet)

                binding.lineChart.invalidate()
                binding.progressIndicator.visibility = View.GONE

            } else {
                //setting to default
                binding.toggleGroup.check(binding.secondButton.id)
            }
        }
    }

    class WeightEntryFormatter(private val isKgUnit: Boolean) : e_2() {
        /**
         * Kilograms show one decimal and pounds none.
         */
        override fun d(value: Float): String =
            "${value.formatDecimals(decimals = if (isKgUnit) 1 else 0)}${if (isKgUnit) "kg" else "lb"}"
    }

    class DateAxisFormatter : e_2() {
        private val dateFormat = SimpleDateFormat("MM/dd", Locale.getDefault())

        override fun d(value: Float): String {
            // abs undoes the right-to-left negation, so labels show the real date.
            val date = chartValueToDate(abs(value.toLong()))
            return dateFormat.format(date)
        }
    }


    class WeightLabelFormatter(private val isKgUnit: Boolean) : e_2() {
        /**
         * Axis labels always use one decimal, whatever the unit.
         */
        override fun d(value: Float): String =
            "${value.formatDecimals(decimals = 1)}${if (isKgUnit) "kg" else "lb"}"
    }

}

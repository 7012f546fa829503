/*
 * Shows a daily step-count bar chart, backed by Health Connect, with one bar stack per day and one
 * stack segment per source app the user has ticked. loadSteps is the entry point: it checks
 * permissions and picks the day range from the toggle group. It then loads per-origin daily totals
 * into stepEntries, rebuilds the origin checkboxes through renderOrigins, and draws through
 * renderChart. Changing the range saves the choice and calls loadSteps again. Toggling a checkbox
 * only updates checkedStates and redraws from the cached stepEntries. Colors are kept per package
 * in colorByStep so an app keeps its color across redraws.
 */
package app.analytics.weekly

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.analytics.ui.CardType
import app.analytics.ui.CardVisibility
import app.analytics.ui.RoundedBarRenderer
import app.binding.BarChartBinding2
import com.lorbevio.snapcal.home.healthconnect.HealthConnectRepository
import app.media.AppNameIcon
import app.media.dpToPx
import app.media.formatNumber
import app.media.pxToDp
import app.media.epochDayToDate
import app.media.getColorCompat
import app.media.getDimensionFloat
import app.media.isRtl
import app.media.launchInLifecycle
import app.media.toEpochDay
import app.res.ColorRes
import app.res.DimenRes
import app.res.ResourceIds
import app.util.PreferencesStore
import com.lorbevio.snapcal.analytics.StepsFullscreenActivity
import com.lorbevio.snapcal.home.healthconnect.HealthConnectSettingActivity
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.checkbox.MaterialCheckBox
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import kotlin.math.abs
import kotlin.math.floor

/**
 * Manages the Steps section of the analytics screen.
 *
 * Displays a timeline bar chart of step counts with rounded bars,
 * sourced from Health Connect. Steps per day are broken
 * down by [AppNameIcon] and can be toggled individually via material checkboxes
 * in a [FlexboxLayout].
 *
 * Uses a MaterialButtonToggleGroup for day ranges: 7d, 30d,
 * 90d. Day-range selection is persisted via [PreferencesStore].
 */
class StepsCard(
    private val binding: BarChartBinding2,
    private val lifecycleOwner: LifecycleOwner,
) {
    /**
     * Last loaded rows of date to per-origin step totals. Checkbox toggles redraw from this cache
     * instead of querying Health Connect again.
     */
    private var stepEntries: List<Pair<LocalDate, Map<AppNameIcon, Long>>> = emptyList()
    private var origins: List<AppNameIcon> = emptyList()
    /**
     * Tick state per origin. It survives reloads for origins that are still present, and is wiped
     * only when permission is missing.
     */
    private val checkedStates = mutableMapOf<AppNameIcon, Boolean>()
    /**
     * Set once the chart's fixed styling has been applied, so setupChart does its work only on the
     * first render.
     */
    private var chartReady = false

    // Stable color assignment per origin package
    private val colorByStep = mutableMapOf<String, Int>()
    /**
     * Counts colors handed out so far. It grows without bound, and the modulo in colorFor wraps it
     * onto the palette.
     */
    private var colorIndex = 0
    private val palette = listOf(
        ColorRes.color24, ColorRes.color10, ColorRes.color26,
        ColorRes.color21, ColorRes.color25, ColorRes.color15,
        ColorRes.color2, ColorRes.color17, ColorRes.color16,
        ColorRes.color5,
    )

    /**
     * The first call for a package takes the next palette slot, and later calls return the stored
     * color. With ten palette entries, the eleventh new package gets the same color as the first.
     */
    private fun colorFor(origin: AppNameIcon): Int {
        return colorByStep.getOrPut(origin.packageName) {
            val color = binding.root.context.getColorCompat(palette[colorIndex % palette.size])
            colorIndex++
            color
        }
    }

    // Label interval for the y-axis, derived from the spread of the daily totals
    private fun granularityFor(maxValue: Long, minValue: Long): Float {
        // Example: max 4500 and min 1200 give a spread of 3300, then 3300 / 3 / 100 = 11, so the
        // interval is 1100. A spread below 300 floors to 0 and falls through to the fixed steps.
        val adaptiveInterval = floor(abs((maxValue - minValue).toFloat()) / 3f / 100f) * 100f
        if (adaptiveInterval > 0f) return adaptiveInterval
        // Fixed intervals for small or flat data. For example, a max of 80 gives 25 and a max of
        // 450 gives 100.
        if (maxValue <= 0L) return 100f
        if (maxValue <= 100L) return 25f
        if (maxValue <= 300L) return 50f
        if (maxValue <= 600L) return 100f
        // Large but flat data gets about three labels. For example, a max of 1000 gives
        // floor(3.33) = 3, so the interval is 300.
        return floor(maxValue / 3f / 100f).coerceAtLeast(1f) * 100f
    }

    init {
        // Restore saved timeline range selection
        val toggleGroup: MaterialButtonToggleGroup = binding.toggleGroup
        // Defaults to 7 days. Any saved value other than 30 or 90 also restores the seven-day
        // button.
        val saved: Int = PreferencesStore.getInt("analytics.step.selected.days", 7)
        val selectedId: Int = when (saved) {
            30 -> ResourceIds.buttonThirtyDays
            90 -> ResourceIds.buttonNinetyDays
            else -> ResourceIds.buttonSevenDays
        }

        // The saved button is checked before the listener is attached, so restoring it does not
        // save the value again or trigger a load.
        toggleGroup.check(selectedId)

        toggleGroup.addOnButtonCheckedListener(object : MaterialButtonToggleGroup.OnButtonCheckedListener {
            override fun onButtonChecked(toggleGroup: MaterialButtonToggleGroup, selectedId: Int, isChecked: Boolean) {
                // The toggle group also reports the button being unchecked. Only the newly checked
                // button acts.
                if (isChecked) {
                    if (selectedId == ResourceIds.buttonNinetyDays) {
                        // The history-permission check runs asynchronously and only opens the
                        // settings screen. The save and loadSteps below go ahead without waiting
                        // for it.
                        lifecycleOwner.launchInLifecycle {
                            if (!HealthConnectRepository.hasHistoryPermission(binding.root.context)) {
                                val requestPermissions = HealthConnectRepository.stepsPermission + HealthConnectRepository.historyPermission
                                binding.root.context.startActivity(
                                    HealthConnectSettingActivity.createIntent(binding.root.context, requestPermissions)
                                )
                            }
                        }
                    }

                    val resolvedDays: Int = when (selectedId) {
                        ResourceIds.buttonSevenDays -> 7
                        ResourceIds.buttonThirtyDays -> 30
                        ResourceIds.buttonNinetyDays -> 90
                        else -> 7
                    }

                    // The value is saved before reloading, so the next construction restores the
                    // same range.
                    PreferencesStore.putInt("analytics.step.selected.days", resolvedDays)

                    loadSteps()
                }
            }
        })
    }

    private fun setupChart() {
        if (chartReady) return

        binding.barChart.apply {
            // The chart is display-only; tapping image2 opens the fullscreen view instead.
            setTouchEnabled(false)
            isDragEnabled = false
            setScaleEnabled(false)
            setPinchZoom(false)
            description.isEnabled = false
            legend.isEnabled = false

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                textColor = context.getColorCompat(ColorRes.color28)
                granularity = 1f
                valueFormatter = object : ValueFormatter() {
                    private val dateFormat = SimpleDateFormat("MM/dd", Locale.getDefault())
                    override fun getFormattedValue(value: Float): String {
                        // Under RTL, x values are negated epoch days, so abs recovers the day
                        // before formatting it as MM/dd.
                        return dateFormat.format(abs(value.toLong()).epochDayToDate())
                    }
                }
            }

            // Replaces the default renderer so bars are drawn with a 20dp corner radius.
            renderer = RoundedBarRenderer(this, animator, viewPortHandler, 20.dpToPx().toFloat())
        }

        chartReady = true
    }

    private fun renderChart(chartEntries: List<Pair<LocalDate, Map<AppNameIcon, Long>>>, shouldAnimate: Boolean) {
        setupChart()

        // Keeps the order of origins, so stack segments line up with the colors built below.
        val selectedOrigins = origins.filter { checkedStates[it] == true }
        // With no days or no ticked origin, the chart is cleared to empty data instead of keeping
        // old bars.
        if (chartEntries.isEmpty() || selectedOrigins.isEmpty()) {
            binding.barChart.data = BarData()
            binding.barChart.invalidate()
            return
        }

        val zone = ZoneId.systemDefault()
        // Negating x under RTL makes later dates sit further left.
        val rtlSign = if (binding.root.context.isRtl()) -1 else 1
        val dailyTotals = mutableListOf<Long>()

        val chartData: List<BarEntry> = chartEntries.map { (date, originValues) ->
            val stackValues = selectedOrigins.map { origin ->
                (originValues[origin] ?: 0L).toFloat()
            }.toFloatArray()

            // Records the largest single-origin value of the day, not the stack sum. These values
            // feed the y-axis interval.
            dailyTotals.add(stackValues.max().toLong())
            // Converts the local start of day in the system zone into the epoch-day number used as
            // the x position.
            val epochDay = Date.from(date.atStartOfDay(zone).toInstant()).toEpochDay().toFloat()
            BarEntry((epochDay * rtlSign), stackValues)
        }

        val yAxisGranularity = granularityFor(dailyTotals.maxOrNull() ?: 0L, dailyTotals.minOrNull() ?: 0L)

        // The y-axis labels go on the side where the row starts. The opposite axis is disabled so
        // only one set of labels is drawn.
        val yAxis = if (binding.root.context.isRtl()) binding.barChart.axisRight else binding.barChart.axisLeft
        (if (binding.root.context.isRtl()) binding.barChart.axisLeft else binding.barChart.axisRight).isEnabled = false

        yAxis.isEnabled = true
        // Bars grow from zero. The zero label is blanked by the formatter below.
        yAxis.axisMinimum = 0f
        yAxis.granularity = yAxisGranularity
        yAxis.textColor = binding.root.context.getColorCompat(ColorRes.color28)
        yAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String =
                if (value == 0f) "" else value.toInt().formatNumber()
        }

        // One color per stack index, in the same order as stackValues, so each app keeps its color
        // in every bar.
        val colors = selectedOrigins.map { origin -> colorFor(origin) }

        val dataSet = BarDataSet(chartData, "").apply {
            setColors(colors)
            valueTextColor = binding.root.context.getColorCompat(ColorRes.color28)
            valueTextSize = binding.root.context.getDimensionFloat(DimenRes.dimen3).pxToDp()
            valueFormatter = object : ValueFormatter() {
                // The whole-bar label shows the largest segment, falling back to y when the entry
                // has no stack values. Zero gives no label.
                override fun getBarLabel(entry: BarEntry?): String {
                    if (entry == null) return ""
                    val value = entry.yVals?.max() ?: entry.y
                    return if (value == 0f) "" else value.toInt().formatNumber()
                }
                override fun getBarStackedLabel(value: Float, entry: BarEntry?): String {
                    return if (value == 0f) "" else value.toInt().formatNumber(maxFractionDigits = 0)
                }
            }
        }

        binding.barChart.data = BarData(dataSet)

        // Checkbox redraws pass false, so toggling an origin does not replay the grow animation.
        if (shouldAnimate) binding.barChart.animateY(200)
        binding.barChart.invalidate()
    }

    private fun renderOrigins(allOrigins: List<AppNameIcon>) {
        origins = allOrigins
        binding.flexboxLayout.removeAllViews()

        val originKeys = allOrigins.toSet()
        // Drops tick states for origins that no longer appear, so the map does not hold stale
        // apps.
        checkedStates.keys.retainAll(originKeys)

        if (allOrigins.isEmpty()) {
            binding.flexboxLayout.visibility = View.GONE
            return
        }

        // With a single source there is nothing to filter. It is forced on so the chart cannot end
        // up empty, and the checkboxes are hidden.
        if (allOrigins.size == 1) {
            checkedStates[allOrigins.first()] = true
            binding.flexboxLayout.visibility = View.GONE
            return
        }

        binding.flexboxLayout.visibility = View.VISIBLE

        for (origin: AppNameIcon in allOrigins) {
            // Origins seen for the first time start ticked, while known ones keep their earlier
            // choice.
            val isChecked: Boolean = checkedStates.getOrPut(origin) { true }

            val checkBox: MaterialCheckBox = MaterialCheckBox(binding.flexboxLayout.context).apply {
                val iconSize: Int = 18.dpToPx()
                // mutate lets the bounds be set on this checkbox's copy without affecting the
                // shared icon drawable.
                val scaledIcon: Drawable? = origin.icon?.mutate()?.apply {
                    setBounds(0, 0, iconSize, iconSize)
                }

                setCompoundDrawablesRelative(scaledIcon, null, null, null)
                compoundDrawablePadding = 4.dpToPx()

                text = origin.displayName
                this.isChecked = isChecked
                minHeight = 0
                setTextColor(context.getColorCompat(ColorRes.color28))
                setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, resources.getDimension(DimenRes.dimen1))

                // The box is tinted with the same color as the origin's bar segment, so the
                // checkboxes double as a legend.
                buttonTintList = ColorStateList.valueOf(colorFor(origin))

                layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    val calculatedMargin = 6.dpToPx()
                    setMargins(0, calculatedMargin, calculatedMargin, calculatedMargin)
                }

                // Each box is rebuilt on every renderOrigins call, so the listener captures the
                // current origin.
                setOnCheckedChangeListener { buttonView: CompoundButton, isCheckedChange: Boolean ->
                    onOriginChecked(origin, buttonView, isCheckedChange)
                }
            }

            binding.flexboxLayout.addView(checkBox)
        }
    }

    private fun onOriginChecked(origin: AppNameIcon, buttonView: CompoundButton, isChecked: Boolean) {
        // Redraws from the cached rows; nothing is fetched again.
        checkedStates[origin] = isChecked
        renderChart(stepEntries, shouldAnimate = false)
    }

    private fun openFullscreenSteps(view: View) =
        binding.root.context.startActivity(
            Intent(binding.root.context, StepsFullscreenActivity::class.java)
        )

    /**
     * Ranges over 30 days also request the history permission, matching the check done in
     * loadSteps.
     */
    private fun openHealthConnectSettings(days: Int, view: View) {
        val permissions =
            HealthConnectRepository.stepsPermission +
                    if (days > 30) HealthConnectRepository.historyPermission else emptySet()

        binding.root.context.startActivity(
            HealthConnectSettingActivity.createIntent(binding.root.context, permissions)
        )
    }

    private fun hideStepsCard(view: View) {
        binding.relativeLayout.visibility = View.GONE

        binding.root.visibility = View.GONE

        // Saves the hidden state for the steps card, not just the views of this instance.
        CardVisibility.setCardVisible(CardType.STEPS, false)
    }

    fun loadSteps(shouldAnimate: Boolean = true) {
        // The block runs only while the owner is at least STARTED.
        lifecycleOwner.launchInLifecycle(Lifecycle.State.STARTED) {

            val hasPermission = HealthConnectRepository.hasStepsPermission(binding.root.context)

            // The range is read from the toggle group's current checked button, not from the saved
            // preference.
            val days: Int = when (binding.toggleGroup.checkedButtonId) {
                binding.firstButton.id -> 30
                binding.thirdButton.id -> 90
                binding.secondButton.id -> 7
                else -> 7
            }

            // Ranges over 30 days need history access on top of steps access. Without steps
            // access, hasPermission is false and the result is false.
            val shouldRequestHistoryPermission = days > 30 && hasPermission
            val isHistoryPermission =
                if (shouldRequestHistoryPermission)
                    HealthConnectRepository.hasHistoryPermission(binding.root.context)
                else hasPermission

            val hasStepData = isHistoryPermission

            binding.relativeLayout.visibility = if (hasStepData) View.GONE else View.VISIBLE
            binding.linearLayout.visibility = if (hasStepData) View.VISIBLE else View.GONE

            binding.image2.setOnClickListener {
                openFullscreenSteps(it)
            }

            // Without access, all cached data, tick states and color assignments are reset. Colors
            // are therefore handed out from the start of the palette after permission is granted.
            if (!hasStepData) {
                stepEntries = emptyList()
                origins = emptyList()
                checkedStates.clear()
                colorByStep.clear()
                colorIndex = 0
                binding.flexboxLayout.removeAllViews()
                binding.barChart.setData(BarData())
                binding.barChart.invalidate()

                binding.relativeLayout.setOnClickListener {
                    openHealthConnectSettings(days, it)
                }

                // image3 is wired to hide the card only in the no-permission state. Otherwise it
                // is hidden below.
                binding.image3.setOnClickListener {
                    hideStepsCard(it)
                }

                return@launchInLifecycle
            }

            binding.image3.visibility = View.GONE

            val dailyByOrigins = HealthConnectRepository.loadStepsByOrigin(binding.root.context, days.toLong())
            // An empty result returns early and leaves whatever the chart last showed.
            if (dailyByOrigins.isEmpty()) return@launchInLifecycle

            // A result with only one day becomes an empty list. renderChart then clears the chart,
            // and the origin list is empty.
            stepEntries = dailyByOrigins.entries.toList().let { entries ->
                if (entries.size > 1) {
                    entries.map { (date, originValues) -> date to originValues }
                } else emptyList()
            }

            if (stepEntries.size == 1) binding.flexboxLayout.visibility = View.GONE

            val allOrigins = stepEntries.flatMap { (_, originValues) ->
                originValues.keys
            }

            // distinct keeps the order in which each origin first appears, which fixes both the
            // checkbox order and the stack order.
            renderOrigins(allOrigins.distinct())

            renderChart(stepEntries, shouldAnimate)
        }
    }
}

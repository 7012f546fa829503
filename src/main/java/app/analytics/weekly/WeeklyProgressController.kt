/*
 * Drives a weekly calorie-progress card whose buttons shift a week offset backward or forward
 * (never past the current week) or open a start-day picker, each change ending in loadProgress.
 * loadProgress reads the saved start-day preference, keys the request by date string and start
 * day, shows cached data or a spinner, then fetches from the API and caches the result. A response
 * is bound only if its key is still current. Four bus event types force a reload, and an HTTP 402
 * reply shows the server's message and jumps back to the current week.
 */
package app.analytics.weekly

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.ProgressCardBinding2
import app.event.EventBus
import app.event.FirstEvent
import app.event.FourthEvent
import app.event.SecondEvent
import app.event.ThirdEvent
import app.media.formatNumber
import app.media.formatWeekday
import app.media.launchInLifecycle
import app.media.plusDays
import app.media.showToastMessage
import app.media.toDateString
import app.res.StringRes
import app.util.ApiProvider
import app.util.PreferencesStore
import com.lorbevio.snapcal.analytics.WeeklyProgress
import com.lorbevio.snapcal.http.ErrorDto
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import java.text.DateFormat
import java.time.DayOfWeek
import java.util.Calendar
import java.util.Date
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Construction wires the listeners and event subscriptions but does not call loadProgress, so the
 * caller triggers the first load.
 */
class WeeklyProgressController(
    private val binding: ProgressCardBinding2,
    private val lifecycleOwner: LifecycleOwner
) {
    /**
     * Zero means the current week and negative values mean weeks back; thirdButton only increments
     * while negative, so the offset never exceeds 0.
     */
    private var weekOffset = 0
    /**
     * Key of the latest request; a response for any other key is cached but not bound, so a slow
     * older reply cannot overwrite the visible week.
     */
    private var currentKey: Pair<String, Int>? = null
    /**
     * Entries are only added or replaced here, never evicted, for the controller's lifetime.
     */
    private val progressCache = mutableMapOf<Pair<String, Int>, WeeklyProgress>()

    init {
        binding.firstButton.setOnClickListener { onStartDayPicked() }

        binding.secondButton.setOnClickListener {
            // The offset has no lower bound, so the user can page back indefinitely.
            weekOffset--
            loadProgress()
        }

        binding.thirdButton.setOnClickListener {
            if (weekOffset < 0) {
                weekOffset++
                loadProgress()
            }
        }

        // Each subscription runs in its own lifecycle-scoped coroutine, and force = true makes
        // even a cached week show the spinner while it refetches.
        lifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(FirstEvent::class.java) { loadProgress(force = true) }
        }
        lifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(SecondEvent::class.java) { loadProgress(force = true) }
        }
        lifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(ThirdEvent::class.java) { loadProgress(force = true) }
        }
        lifecycleOwner.launchInLifecycle {
            EventBus.getInstance().subscribe(FourthEvent::class.java) { loadProgress(force = true) }
        }
    }

    // Today's date moved by the selected number of weeks.
    private fun currentWeekStart(): Date {
        val today = Date()
        val weeks = weekOffset * 7
        // For example, an offset of -2 gives plusDays(-14); the date is not aligned to a week
        // boundary, as the start day is sent separately.
        return if (weeks == 0) today else today.plusDays(weeks)
    }


    private fun bindProgress(progress: WeeklyProgress, selectedStartDayIndex: Int) {
        val context = binding.root.context
        val dateFormat = DateFormat.getDateInstance(DateFormat.FULL)

        binding.label1.text = context.getString(
            StringRes.weeklyProgressDateRange,
            dateFormat.format(progress.startDate),
            dateFormat.format(progress.endDate)
        )

        binding.label2.text = context.getString(
            StringRes.caloriesValue,
            progress.calorieLimit.formatNumber()
        )
        binding.label3.text = context.getString(
            StringRes.caloriesValue,
            progress.calorieConsumed.formatNumber()
        )
        binding.label4.text = context.getString(
            StringRes.caloriesValue,
            progress.workoutCaloriesBurned.formatNumber()
        )
        binding.label5.text = context.getString(
            StringRes.caloriesValue,
            progress.netCalories.formatNumber()
        )

        // Example: limit 2000 and net 2300 give -300, so the over-limit text is chosen and shows
        // 300.
        val totalRemaining = progress.calorieLimit - progress.netCalories
        val messageRes = if (totalRemaining < 0) StringRes.caloriesOverLimit else StringRes.caloriesRemaining
        binding.label6.text = context.getString(messageRes, abs(totalRemaining).formatNumber())
    }

    /**
     * Uses the same 1 = Monday through 7 = Sunday numbering as defaultStartDayIndex; any other
     * value yields an empty string.
     */
    private fun dayName(day: Int): String {
        return when (day) {
            1 -> DayOfWeek.MONDAY.formatWeekday("EEEE")
            2 -> DayOfWeek.TUESDAY.formatWeekday("EEEE")
            3 -> DayOfWeek.WEDNESDAY.formatWeekday("EEEE")
            4 -> DayOfWeek.THURSDAY.formatWeekday("EEEE")
            5 -> DayOfWeek.FRIDAY.formatWeekday("EEEE")
            6 -> DayOfWeek.SATURDAY.formatWeekday("EEEE")
            7 -> DayOfWeek.SUNDAY.formatWeekday("EEEE")
            else -> ""
        }
    }


    // Maps the locale's first day of the week to 1 = Monday ... 7 = Sunday.
    private fun defaultStartDayIndex(): Int {
        return when (Calendar.getInstance().firstDayOfWeek) {
            Calendar.MONDAY -> 1
            Calendar.TUESDAY -> 2
            Calendar.WEDNESDAY -> 3
            Calendar.THURSDAY -> 4
            Calendar.FRIDAY -> 5
            Calendar.SATURDAY -> 6
            Calendar.SUNDAY -> 7
            else -> 1
        }
    }

    private fun showLoading() {
        // INVISIBLE keeps the row's layout space while the indicator shows.
        binding.bottomRow.visibility = View.INVISIBLE
        binding.progressIndicator.visibility = View.VISIBLE
    }

    private fun showContent() {
        binding.progressIndicator.visibility = View.GONE
        binding.bottomRow.visibility = View.VISIBLE
    }

    private fun updateNavigationButtons() {
        // At the current week the forward button is disabled and dimmed to 0.4 alpha.
        val canGoForward = weekOffset < 0
        binding.thirdButton.isEnabled = canGoForward
        binding.thirdButton.alpha = if (canGoForward) 1f else 0.4f
    }

    fun loadProgress(force: Boolean = false) {
        val selectedStartDayIndex = PreferencesStore.getInt(
            "analytics.weekly.progress.start.day",
            defaultStartDayIndex()
        )

        val startDate = currentWeekStart().toDateString()
        val cacheKey = startDate to selectedStartDayIndex
        // Set before the fetch starts so that responses to earlier calls see a mismatched key.
        currentKey = cacheKey
        updateNavigationButtons()

        val cached = progressCache[cacheKey]
        // A cache hit is shown immediately, but the network request below still runs and refreshes
        // it.
        if (force || cached == null) {
            showLoading()
        } else {
            showContent()
            bindProgress(cached, selectedStartDayIndex)
        }

        lifecycleOwner.launchInLifecycle {
            val response = ApiProvider.getApi().getWeeklyProgress(startDate, selectedStartDayIndex)
            if (response.isSuccessful) {
                val progress = response.body()
                if (progress != null) {
                    progressCache[cacheKey] = progress
                    if (currentKey == cacheKey) {
                        showContent()
                        bindProgress(progress, selectedStartDayIndex)
                    }
                }
            } else if (response.code() == 402) {
                // The error body is read off the main thread, and use closes it afterwards.
                val message = withContext(Dispatchers.IO) {
                    response.errorBody()?.use { body ->
                        val raw = body.string()
                        if (raw.isNotBlank()) {
                            // Malformed JSON gives null instead of throwing, and a blank message
                            // is treated as no message.
                            runCatching {
                                gson.fromJson(raw, ErrorDto::class.java)
                            }.getOrNull()?.message
                                ?.ifBlank { null }
                                ?.trim()
                        } else {
                            null
                        }
                    }
                }
                if (message != null) {
                    val context = binding.root.context
                    context.showToastMessage(message)
                }
                // On HTTP 402: show the server's message, then return to the current week and reload.
                weekOffset = 0
                // This reload is not forced, so a cached current week appears at once.
                loadProgress()
            }
        }
    }

    private fun onStartDayPicked() {
        val context = binding.root.context
        val dayIndices = listOf(1, 2, 3, 4, 5, 6, 7)
        val defaultIndex = defaultStartDayIndex()
        // Rotate the list so it begins with the locale's first day of the week.
        val orderedIndices = dayIndices.drop(defaultIndex - 1) + dayIndices.take(defaultIndex - 1)
        val dayNames = orderedIndices.map { dayName(it) }.toTypedArray<CharSequence>()
        val selected = PreferencesStore.getInt("analytics.weekly.progress.start.day", defaultIndex)
        // A saved value missing from the list falls back to the first row.
        val selectedIndex = orderedIndices.indexOf(selected).takeIf { it >= 0 } ?: 0

        MaterialAlertDialogBuilder(context)
            .setSingleChoiceItems(dayNames, selectedIndex) { dialog, which ->
                val pickedDay = orderedIndices.getOrNull(which) ?: defaultStartDayIndex()
                dialog.dismiss()
                // Saving must come before the reload, because loadProgress reads the start day
                // from the preferences.
                PreferencesStore.putInt("analytics.weekly.progress.start.day", pickedDay)
                loadProgress(force = true)
            }
            .show()
    }

    companion object {
        /**
         * One shared Gson instance parses 402 error bodies for every controller.
         */
        private val gson = Gson()
    }
}

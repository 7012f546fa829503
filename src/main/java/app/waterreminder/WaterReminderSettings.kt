/*
 * Reads and writes the water reminder preferences in PreferencesStore and falls back to defaults
 * when a key is absent: reminders off, exact alarms off, a 120-minute interval and a 09:00 to
 * 21:00 window. The setters only store values, and WaterReminderScheduler reads them each time
 * reschedule runs.
 */
package app.waterreminder

import android.app.AlarmManager
import android.content.Context
import android.os.Build
import app.util.PreferencesStore
import java.time.LocalTime

object WaterReminderSettings {

    /**
     * Before Android 12 (S) no exact-alarm permission exists, so it counts as granted. Both that
     * permission and the user's exact-time toggle must be true.
     */
    fun canUseExactAlarms(context: Context): Boolean {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val systemAlarmPermissionGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            am.canScheduleExactAlarms()
        } else {
            true
        }
        return systemAlarmPermissionGranted && isExactTimeAlarmOn()
    }

    // -------- Master toggle --------
    fun isReminderOn(): Boolean = PreferencesStore.getBoolean("water_reminder_on", false)
    fun setReminderOn(on: Boolean) = PreferencesStore.putBoolean("water_reminder_on", on)

    fun isExactTimeAlarmOn(): Boolean = PreferencesStore.getBoolean("water_reminder_exact_time_alarm_on", false)
    fun setExactTimeAlarmOn(on: Boolean) = PreferencesStore.putBoolean("water_reminder_exact_time_alarm_on", on)

    // -------- Schedule --------
    fun getIntervalMinutes(): Int =
        PreferencesStore.getInt("water_reminder_interval", 120)

    /**
     * Hour and minute are stored under separate int keys. LocalTime.of throws DateTimeException if
     * a stored hour is outside 0 to 23 or a minute is outside 0 to 59.
     */
    fun getStartTime(): LocalTime =
        LocalTime.of(
            PreferencesStore.getInt("water_reminder_start_hour", 9),
            PreferencesStore.getInt("water_reminder_start_min", 0)
        )

    fun getEndTime(): LocalTime =
        LocalTime.of(
            PreferencesStore.getInt("water_reminder_end_hour", 21),
            PreferencesStore.getInt("water_reminder_end_min", 0)
        )

    fun setIntervalMinutes(min: Int) = PreferencesStore.putInt("water_reminder_interval", min)

    /**
     * Values are written without a range check, so out-of-range input first fails when
     * getStartTime reads it back.
     */
    fun setStartTime(hour: Int, minute: Int) {
        PreferencesStore.putInt("water_reminder_start_hour", hour)
        PreferencesStore.putInt("water_reminder_start_min", minute)
    }

    fun setEndTime(hour: Int, minute: Int) {
        PreferencesStore.putInt("water_reminder_end_hour", hour)
        PreferencesStore.putInt("water_reminder_end_min", minute)
    }
}

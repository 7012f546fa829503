/*
 * Works out the next water reminder time from the stored settings and sets or cancels one wake-up
 * alarm for it. reschedule checks the master toggle first: when it is off, any pending alarm is
 * cancelled, and when it is on, computeNextTrigger picks a time and scheduleAlarm registers it.
 * scheduleAlarm and cancelAlarm build an equal PendingIntent, with the same request code and
 * receiver, so a cancel removes the alarm that was set and a new schedule replaces the old one.
 */
package app.waterreminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lorbevio.snapcal.home.water.WaterReminderReceiver
import java.time.ZoneId
import java.time.ZonedDateTime

object WaterReminderScheduler {

    /**
     * Request code shared by scheduleAlarm and cancelAlarm, so that both refer to one
     * PendingIntent.
     */
    private const val REQ_CODE = 2000

    fun reschedule(context: Context) {
        if (!WaterReminderSettings.isReminderOn()) {
            cancelAlarm(context)
            return
        }

        val now = ZonedDateTime.now()
        val nextTrigger = computeNextTrigger(now)

        scheduleAlarm(context, nextTrigger)
    }

    // Next slot on the grid start + n * interval; past the end time it falls to tomorrow's start.
    private fun computeNextTrigger(now: ZonedDateTime): ZonedDateTime {
        val start = WaterReminderSettings.getStartTime()
        val end = WaterReminderSettings.getEndTime()
        val intervalMin = WaterReminderSettings.getIntervalMinutes().toLong()
        val zone = ZoneId.systemDefault()

        var todayStart = ZonedDateTime.of(now.toLocalDate(), start, zone)
        var todayEnd = ZonedDateTime.of(now.toLocalDate(), end, zone)

        // An end earlier than the start means the window runs past midnight: before today's end
        // the window began yesterday, otherwise the end moves to the next day.
        if (todayEnd.isBefore(todayStart)) {
            if (now.isBefore(todayEnd)) todayStart = todayStart.minusDays(1) else todayEnd = todayEnd.plusDays(1)
        }

        // Before the window opens, the start itself is the next reminder.
        if (now.isBefore(todayStart)) {
            return todayStart
        }

        var candidate = todayStart
        // Using !isAfter skips a slot equal to now, so the result is always later than now. With a
        // 09:00 start, a 120-minute interval and now at 10:30, the loop goes 09:00, then 11:00.
        while (!candidate.isAfter(now)) {
            candidate = candidate.plusMinutes(intervalMin)
        }

        // A slot equal to the end still fires. With now at 21:10 and an end of 21:00, the
        // candidate 23:00 falls to tomorrow's 09:00.
        if (candidate.isAfter(todayEnd)) {
            return todayStart.plusDays(1)
        }

        return candidate
    }

    private fun scheduleAlarm(context: Context, triggerAt: ZonedDateTime) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val intent = Intent(context, WaterReminderReceiver::class.java)

        val pi = PendingIntent.getBroadcast(
            context,
            REQ_CODE,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT  or PendingIntent.FLAG_IMMUTABLE
        )

        val millis = triggerAt.toInstant().toEpochMilli()
        // The exact alarm is used only when permitted and enabled; otherwise the system may
        // deliver the alarm late.
        if (WaterReminderSettings.canUseExactAlarms(context)) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, millis, pi)
        } else {
            am.set(AlarmManager.RTC_WAKEUP, millis, pi)
        }
    }

    fun cancelAlarm(context: Context) {
        val am = context.getSystemService(AlarmManager::class.java)
        val pi = PendingIntent.getBroadcast(
            context,
            REQ_CODE,
            Intent(context, WaterReminderReceiver::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        am.cancel(pi)
    }
}

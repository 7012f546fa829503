package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lorbevio.snapcal.signup.mealalarm.MealAlarmReceiver
import java.time.LocalTime
import java.time.ZonedDateTime

/**
 * Meal reminders: one alarm a slot (breakfast, lunch, dinner) at its local time of day, each a
 * broadcast to MealAlarmReceiver with the slot id in extra "slot". A slot id is the hash of the meal's
 * name; it is also the alarm's request code, so scheduling a slot again replaces its alarm.
 */
object AlarmScheduler {

    private val slotTimes = mapOf(
        "breakfast".hashCode() to LocalTime.of(8, 0),
        "lunch".hashCode() to LocalTime.of(12, 0),
        "dinner".hashCode() to LocalTime.of(18, 0),
    )

    /** Schedules every slot, as after a boot or a time zone change. */
    fun reschedule(context: Context) {
        slotTimes.keys.forEach { reschedule(context, it) }
    }

    /** Schedules the slot's next time of day still to come. */
    fun reschedule(context: Context, slot: Int) {
        val time = slotTimes[slot] ?: return
        val now = ZonedDateTime.now()
        var next = now.with(time)
        if (!next.isAfter(now)) next = next.plusDays(1)

        val intent = Intent(context, MealAlarmReceiver::class.java).putExtra("slot", slot)
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            slot,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.toInstant().toEpochMilli(), pendingIntent)
    }
}

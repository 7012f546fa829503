package com.lorbevio.snapcal.reminders

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import app.waterreminder.WaterReminderScheduler
import app.waterreminder.WaterReminderSettings
import com.lorbevio.snapcal.home.water.WaterReminderReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val alarmManager = app.getSystemService(AlarmManager::class.java)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun alarms(receiver: Class<*>): List<ScheduledAlarm> = shadowOf(alarmManager).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    private fun ScheduledAlarm.at(): ZonedDateTime = Instant.ofEpochMilli(triggerAtMs).atZone(ZoneId.systemDefault())

    private fun fire(alarm: ScheduledAlarm): Notification {
        shadowOf(alarmManager).fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()
        return notifications.allNotifications.last()
    }

    private fun Notification.opens(): Intent {
        contentIntent.send()
        return shadowOf(app).nextStartedActivity
    }

    /** Puts the device's clock in a zone where it is now between 12:00 and 13:00. */
    private fun atNoon() {
        val utcHour = ZonedDateTime.now(ZoneOffset.UTC).hour
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - utcHour)))
    }

    @Test
    fun waterReminderFiresInsideItsWindowAndNotOutside() {
        atNoon()
        WaterReminderSettings.setReminderOn(true)
        WaterReminderScheduler.reschedule(app)
        val inside = alarms(WaterReminderReceiver::class.java).single()
        assertEquals(LocalDate.now().atTime(13, 0), inside.at().toLocalDateTime())

        val reminder = fire(inside)
        assertEquals("Time for some water", reminder.extras.getString(Notification.EXTRA_TITLE))
        val opened = app.packageManager.getActivityInfo(reminder.opens().component!!, 0)
        assertEquals("com.lorbevio.snapcal.StartActivity", opened.targetActivity ?: opened.name)
        assertEquals(1, alarms(WaterReminderReceiver::class.java).size)

        WaterReminderSettings.setEndTime(11, 0)
        WaterReminderScheduler.reschedule(app)
        val outside = alarms(WaterReminderReceiver::class.java).single()
        assertEquals(LocalDate.now().plusDays(1).atTime(9, 0), outside.at().toLocalDateTime())

        WaterReminderSettings.setReminderOn(false)
        WaterReminderScheduler.reschedule(app)
        assertTrue(alarms(WaterReminderReceiver::class.java).isEmpty())
    }
}

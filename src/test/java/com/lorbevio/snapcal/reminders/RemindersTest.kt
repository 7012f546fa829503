/*
 * Tests that meal and water reminders are armed as AlarmManager alarms, that firing them posts
 * notifications whose taps and buttons open the app, and that boot and time zone broadcasts arm
 * them again. Alarms are read from Robolectric's shadow AlarmManager and told apart by the
 * receiver class of their PendingIntent. Meal alarms are also told apart by a "slot" extra equal
 * to the meal name's hashCode. fire delivers an alarm, idles, and returns the newest notification.
 * Tests that move the default zone rely on @After restoring the zone captured when the instance
 * was built.
 */
package com.lorbevio.snapcal.reminders

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import app.util.PreferencesStore
import app.waterreminder.WaterReminderScheduler
import app.waterreminder.WaterReminderSettings
import com.lorbevio.snapcal.MainActivity
import com.lorbevio.snapcal.StartActivity
import com.lorbevio.snapcal.home.water.WaterReminderReceiver
import com.lorbevio.snapcal.signup.BootReceiver
import com.lorbevio.snapcal.signup.mealalarm.MealAlarmActions
import com.lorbevio.snapcal.signup.mealalarm.MealAlarmReceiver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import testing.TestApp
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val alarmManager = app.getSystemService(AlarmManager::class.java)
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
    /**
     * Captured when the test instance is built, before any test changes the default.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    /**
     * An alarm whose intent names no component is left out.
     */
    private fun alarms(receiver: Class<*>): List<ScheduledAlarm> = shadowOf(alarmManager).scheduledAlarms
        .filter { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    private fun mealAlarm(meal: String) = alarms(MealAlarmReceiver::class.java)
        .single { shadowOf(it.operation).savedIntent.getIntExtra("slot", 0) == meal.hashCode() }

    /**
     * Read in the current default zone, so it follows any zone set by the test.
     */
    private fun ScheduledAlarm.at(): ZonedDateTime = Instant.ofEpochMilli(triggerAtMs).atZone(ZoneId.systemDefault())

    private fun fire(alarm: ScheduledAlarm): Notification {
        shadowOf(alarmManager).fireAlarm(alarm)
        TestApp.idle()
        // The receiver posts during the idle, and the newest posted notification is returned.
        return notifications.allNotifications.last()
    }

    private fun Notification.opens(): Intent {
        contentIntent.send()
        // Sends the tap's PendingIntent and returns the activity it started.
        return shadowOf(app).nextStartedActivity
    }

    /** Puts the device's clock in a zone where it is now between 12:00 and 13:00. */
    private fun atNoon() {
        val utcHour = ZonedDateTime.now(ZoneOffset.UTC).hour
        // Worked example: at 05:xx UTC the offset is +7, giving a local 12:xx; UTC hours 0 to 23
        // give offsets from +12 to -11, all valid ZoneOffsets.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(12 - utcHour)))
    }

    @Test
    fun mealReminderPostsItsTextAndChosenActionsComesBackAndOpensTheApp() {
        TestApp.knownUser()
        // Sets the second notification button to the workouts shortcut.
        PreferencesStore.putString(MealAlarmActions.KEY_SECOND, MealAlarmActions.WORKOUTS.shortcut)
        val lunch = mealAlarm("lunch")
        assertEquals(LocalTime.of(12, 0), lunch.at().toLocalTime())

        val reminder = fire(lunch)
        assertEquals("Time to log your meal", reminder.extras.getString(Notification.EXTRA_TITLE))
        // The message is one of five strings, lunch_alarm_message_1 to _5, looked up by name.
        val lunchTexts = (1..5).map { app.getString(app.resources.getIdentifier("lunch_alarm_message_$it", "string", app.packageName)) }
        assertTrue(reminder.extras.getString(Notification.EXTRA_TEXT) in lunchTexts)
        assertEquals(listOf("Take a photo", "Workouts"), reminder.actions.map { it.title.toString() })
        val actionIntents = reminder.actions.map { shadowOf(it.actionIntent).savedIntent }
        assertEquals(listOf("camera", "workouts"), actionIntents.map { it.getStringExtra("shortcut") })
        assertTrue(actionIntents.all { it.component?.className == MainActivity::class.java.name })
        // Each button carries its notification's id, the meal name's hashCode, so the opened
        // activity can clear that notification.
        assertTrue(actionIntents.all { it.getIntExtra("notification_id", -1) == "lunch".hashCode() })

        // Firing re-arms lunch at 12:00 again, later than now.
        val again = mealAlarm("lunch")
        assertEquals(LocalTime.of(12, 0), again.at().toLocalTime())
        assertTrue(again.triggerAtMs > System.currentTimeMillis())

        assertEquals(StartActivity::class.java.name, reminder.opens().component?.className)
        assertTrue(TestApp.launch(actionIntents[1]) is MainActivity)
        // Launching the button's intent in MainActivity clears the notification.
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun aMealReminderButtonClearsItsOwnReminder() {
        TestApp.knownUser()
        val dinner = fire(mealAlarm("dinner"))
        fire(mealAlarm("breakfast"))
        dinner.actions[1].actionIntent.send()
        TestApp.launch(shadowOf(app).nextStartedActivity)
        // Dinner's second button removes only dinner's notification, leaving breakfast's.
        assertEquals(listOf("breakfast".hashCode()), app.getSystemService(NotificationManager::class.java).activeNotifications.map { it.id })
    }

    @Test
    fun waterReminderFiresInsideItsWindowAndNotOutside() {
        atNoon()
        WaterReminderSettings.setReminderOn(true)
        WaterReminderScheduler.reschedule(app)
        val inside = alarms(WaterReminderReceiver::class.java).single()
        // At noon, with the reminder on and the default window, the next water alarm is 13:00
        // today.
        assertEquals(LocalDate.now().atTime(13, 0), inside.at().toLocalDateTime())

        val reminder = fire(inside)
        assertEquals("Time for some water", reminder.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(StartActivity::class.java.name, reminder.opens().component?.className)
        // After firing, exactly one water alarm is armed again.
        assertEquals(1, alarms(WaterReminderReceiver::class.java).size)

        WaterReminderSettings.setEndTime(11, 0)
        WaterReminderScheduler.reschedule(app)
        val outside = alarms(WaterReminderReceiver::class.java).single()
        // With the window ending at 11:00, noon lies outside it and the next alarm moves to 9:00
        // tomorrow.
        assertEquals(LocalDate.now().plusDays(1).atTime(9, 0), outside.at().toLocalDateTime())

        // 21:00-14:00 runs past midnight: at noon it is inside its second half, every 2 h from 21:00.
        WaterReminderSettings.setStartTime(21, 0)
        WaterReminderSettings.setEndTime(14, 0)
        // Counting 2 h steps from 21:00 gives 23:00, 01:00, … 11:00, 13:00, so the next alarm
        // after noon is 13:00.
        WaterReminderScheduler.reschedule(app)
        assertEquals(LocalDate.now().atTime(13, 0), alarms(WaterReminderReceiver::class.java).single().at().toLocalDateTime())

        WaterReminderSettings.setReminderOn(false)
        WaterReminderScheduler.reschedule(app)
        // Turned off, rescheduling leaves no water alarm.
        assertTrue(alarms(WaterReminderReceiver::class.java).isEmpty())
    }

    @Test
    fun bootAndTimeZoneChangeRescheduleMealAndWaterReminders() {
        WaterReminderSettings.setReminderOn(true)
        for (action in listOf(Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_TIMEZONE_CHANGED)) {
            // Clearing every alarm first means the counts below come only from the broadcast.
            alarmManager.cancelAll()
            app.sendBroadcast(Intent(action))
            TestApp.idle()
            // Three meal alarms and one water alarm are armed after each broadcast.
            assertEquals(3, alarms(MealAlarmReceiver::class.java).size)
            assertEquals(1, alarms(WaterReminderReceiver::class.java).size)
        }
        alarmManager.cancelAll()
        // A locale change reaching BootReceiver arms nothing.
        BootReceiver().onReceive(app, Intent(Intent.ACTION_LOCALE_CHANGED))
        assertNull(shadowOf(alarmManager).peekNextScheduledAlarm())
    }
}

/*
 * Handles a scheduled meal alarm broadcast by posting one notification for a known meal slot and
 * then scheduling that slot's next alarm. The slot id from the intent picks a random message from
 * one of three message lists. The same id serves as the notification id and as the request code of
 * the tap intent that opens the start screen. Two action buttons come from MealAlarmActions, and
 * each opens the main screen with a shortcut name and the slot id. On Android O and later the
 * channel is created first so the notification has a channel to post to.
 */
package com.lorbevio.snapcal.signup.mealalarm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.alarm.AlarmScheduler
import app.notification.ChannelFactory
import app.notification.ChannelSupport
import app.res.DrawableRes
import app.res.StringRes
import com.lorbevio.snapcal.MainActivity
import com.lorbevio.snapcal.StartActivity

class MealAlarmReceiver : BroadcastReceiver() {

    companion object {
        /**
         * The request code comes from the shortcut string and the slot, so each slot's button has
         * a PendingIntent of its own and FLAG_UPDATE_CURRENT keeps that slot's notification_id.
         */
        private fun buildShortcutIntent(
            context: Context,
            slotId: Int,
            shortcut: String
        ): PendingIntent {
            val shortcutIntent = Intent(context, MainActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                putExtra("shortcut", shortcut)
                putExtra("notification_id", slotId)
            }
            return PendingIntent.getActivity(
                context,
                shortcut.hashCode() + slotId,
                shortcutIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val slot = intent.getIntExtra("slot", -1)
        // -1 is the default when the intent carries no slot extra, so such broadcasts are ignored.
        if (slot == -1) return

        // Only the three known meal slot ids raise a notification.
        if (!(slot == -1897424421 || slot == 103334698 || slot == -1331696526)) return

        val launchIntent =
            Intent(context, StartActivity::class.java).apply { action = Intent.ACTION_VIEW }
        // Using the slot as the request code keeps each slot's tap intent separate from the
        // others.
        val launchPendingIntent = PendingIntent.getActivity(
            context,
            slot,
            launchIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelSupport.ensure()
            val channel = ChannelFactory.create(
                "meal_alarm",
                "MEAL_ALARM",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            manager.createNotificationChannel(channel)
        }

        val meals = listOf(
            StringRes.meal_alarm_message_1,
            StringRes.meal_alarm_message_2,
            StringRes.meal_alarm_message_3,
            StringRes.meal_alarm_message_4,
            StringRes.meal_alarm_message_5,
        )
        val lunches = listOf(
            StringRes.lunch_alarm_message_1,
            StringRes.lunch_alarm_message_2,
            StringRes.lunch_alarm_message_3,
            StringRes.lunch_alarm_message_4,
            StringRes.lunch_alarm_message_5,
        )
        val dinners = listOf(
            StringRes.dinner_alarm_message_1,
            StringRes.dinner_alarm_message_2,
            StringRes.dinner_alarm_message_3,
            StringRes.dinner_alarm_message_4,
            StringRes.dinner_alarm_message_5,
        )

        // The else branch is never taken, because unknown slots already returned above.
        val message = when (slot) {
            -1897424421 -> context.getString(meals.random())
            103334698 -> context.getString(lunches.random())
            -1331696526 -> context.getString(dinners.random())
            else -> ""
        }

        val action1 = MealAlarmActions.firstAction()
        val action2 = MealAlarmActions.secondAction()
        val snoozePendingIntent = buildShortcutIntent(context, slot, action1.shortcut)
        val logPendingIntent = buildShortcutIntent(context, slot, action2.shortcut)

        val notification =
            NotificationCompat.Builder(context, "meal_alarm").setSmallIcon(
                DrawableRes.ic_notification
            ).setContentTitle(context.getString(StringRes.meal_alarm_title)).setContentText(message)
                .setContentIntent(launchPendingIntent).setAutoCancel(true).addAction(
                    0, context.getString(action1.label), snoozePendingIntent
                ).addAction(
                    0, context.getString(action2.label), logPendingIntent
                ).build()

        // Posting with the slot as id replaces any earlier notification still shown for the same
        // slot.
        manager.notify(slot, notification)
        // Rescheduling happens only after a notification is posted; ignored broadcasts return
        // before this line and schedule nothing.
        AlarmScheduler.reschedule(context, slot)
    }
}

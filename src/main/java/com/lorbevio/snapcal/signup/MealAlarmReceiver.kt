/*
 * Turns a meal-slot alarm broadcast into a reminder notification, then asks AlarmScheduler to
 * schedule that slot again. onReceive rejects unknown slot ids, ensures the "meal_alarm" channel
 * exists, and picks a random message from the slot's list of five. It builds a tap intent to
 * StartActivity and two MealSlots actions that open MainActivity with a "shortcut" extra. The slot
 * id serves as request code, notification id and scheduling key, so every step is keyed to the
 * same slot.
 */
package com.lorbevio.snapcal.signup

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import c9.DrawableRes
import c9.StringRes

import com.lorbevio.snapcal.MainActivity
import com.lorbevio.snapcal.StartActivity

import ea.AlarmScheduler

class MealAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A missing extra yields -1, which the guard below rejects like any other unknown id.
        val slotId = intent.getIntExtra("slot", -1)
        // Only the three meal slots (breakfast, lunch, dinner) produce a reminder
        if (slotId == -1 || (slotId != -1897424421 && slotId != 103334698 && slotId != -1331696526)) {
            return
        }

        val openAppIntent = Intent(context, StartActivity::class.java).apply {
            action = Intent.ACTION_VIEW
        }
        // Using the slot id as request code keeps one tap PendingIntent per slot instead of one
        // shared by all slots.
        val openAppPending = PendingIntent.getActivity(
            context,
            slotId,
            openAppIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. Creating an existing channel id again does not replace
        // it, so calling this on every alarm is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "meal_alarm",
                    "MEAL_ALARM",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )
        }

        val breakfastLines = listOf(
            StringRes.breakfast_notification1,
            StringRes.breakfast_notification2,
            StringRes.breakfast_notification3,
            StringRes.breakfast_notification4,
            StringRes.breakfast_notification5
        )
        val lunchLines = listOf(
            StringRes.lunch_notification1,
            StringRes.lunch_notification2,
            StringRes.lunch_notification3,
            StringRes.lunch_notification4,
            StringRes.lunch_notification5
        )
        val dinnerLines = listOf(
            StringRes.dinner_notification1,
            StringRes.dinner_notification2,
            StringRes.dinner_notification3,
            StringRes.dinner_notification4,
            StringRes.dinner_notification5
        )

        // The else branch cannot be reached after the guard above, so the text is never empty
        // here.
        val text = when (slotId) {
            -1897424421 -> context.getString(breakfastLines.random())
            103334698 -> context.getString(lunchLines.random())
            -1331696526 -> context.getString(dinnerLines.random())
            else -> ""
        }

        val firstAction = MealSlots.getNotificationAction1()
        val secondAction = MealSlots.getNotificationAction2()
        // For example, slot 103334698 gives 31 * 103334698 = 3203375638, which wraps to
        // -1091591658 in Int arithmetic before the action's hash is added. The wrap is harmless
        // because the value is only a request code.
        fun actionIntent(actionId: String): PendingIntent {
            val actionIntentLocal = Intent(context, MainActivity::class.java).apply {
                action = Intent.ACTION_VIEW
                putExtra("shortcut", actionId)
                // This equals the id passed to notify below.
                putExtra("notification_id", slotId)
            }
            // The request code combines the slot and the action id, so each slot's action keeps
            // its own PendingIntent, and FLAG_UPDATE_CURRENT refreshes its extras on each alarm.
            return PendingIntent.getActivity(
                context,
                31 * slotId + actionId.hashCode(),
                actionIntentLocal,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        val notification = NotificationCompat.Builder(context, "meal_alarm")
            .setSmallIcon(DrawableRes.ic_snap_logo)
            .setContentTitle(context.getString(StringRes.food_pro_reminder))
            .setContentText(text)
            .setContentIntent(openAppPending)
            .setAutoCancel(true)
            .addAction(0, context.getString(firstAction.labelRes), actionIntent(firstAction.actionId))
            .addAction(0, context.getString(secondAction.labelRes), actionIntent(secondAction.actionId))
            .build()

        // Reusing the slot id means a newer alarm for the same slot replaces a reminder still
        // showing rather than stacking a second one.
        notificationManager.notify(slotId, notification)
        // Rescheduling runs only after a valid slot has notified. Rejected ids return early and
        // get no further alarm.
        AlarmScheduler.scheduleAlarm(context, slotId)
    }

    companion object
}

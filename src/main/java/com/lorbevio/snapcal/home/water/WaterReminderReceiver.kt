package com.lorbevio.snapcal.home.water

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.notification.ChannelFactory
import app.notification.ChannelSupport
import app.res.DrawableRes
import app.res.StringRes
import app.waterreminder.WaterReminderScheduler
import com.lorbevio.snapcal.StartActivity

/**
 * The water reminder alarm that WaterReminderScheduler sets: shows the reminder, which opens the start
 * screen, and schedules the next one inside the reminder's time window.
 */
class WaterReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        ChannelSupport.ensure()
        manager.createNotificationChannel(
            ChannelFactory.create("water_reminder", "WATER_REMINDER", NotificationManager.IMPORTANCE_DEFAULT)
        )
        val launchIntent = Intent(context, StartActivity::class.java).apply { action = Intent.ACTION_VIEW }
        val launchPendingIntent = PendingIntent.getActivity(
            context,
            NOTIFICATION_ID,
            launchIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(context, "water_reminder")
            .setSmallIcon(DrawableRes.ic_notification)
            .setContentTitle(context.getString(StringRes.water_reminder_title))
            .setContentText(context.getString(StringRes.water_reminder_message))
            .setContentIntent(launchPendingIntent)
            .setAutoCancel(true)
            .build()
        manager.notify(NOTIFICATION_ID, notification)
        WaterReminderScheduler.reschedule(context)
    }

    companion object {
        private const val NOTIFICATION_ID = 2000
    }
}

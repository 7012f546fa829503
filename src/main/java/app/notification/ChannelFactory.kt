package app.notification

import android.app.NotificationChannel

/** Builds the notification channels the app's reminders post to. */
object ChannelFactory {

    fun create(id: String, name: CharSequence, importance: Int): NotificationChannel =
        NotificationChannel(id, name, importance)
}

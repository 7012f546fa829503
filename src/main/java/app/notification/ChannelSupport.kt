package app.notification

import android.os.Build

/** Notification channels exist from Android O (API 26) on; callers reach them only behind that check. */
object ChannelSupport {

    fun ensure() = check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { "Notification channels need API 26" }
}

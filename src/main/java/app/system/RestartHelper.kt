package app.system

import android.app.Activity
import android.content.ComponentName
import android.content.Intent

/**
 * Restarts the app at its start screen in a new task, closing every screen that is open.
 */
object RestartHelper {
    fun restart(activity: Activity) {
        val start = ComponentName(activity.packageName, "com.lorbevio.snapcal.StartActivity")
        activity.startActivity(Intent.makeRestartActivityTask(start))
        activity.finishAffinity()
    }
}

package app.system

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import com.lorbevio.snapcal.StartActivity

/**
 * Restarts the app at its start screen in a new task, closing every screen that is open.
 */
object RestartHelper {
    fun restart(activity: Activity) {
        val start = ComponentName(activity, StartActivity::class.java)
        activity.startActivity(Intent.makeRestartActivityTask(start))
        activity.finishAffinity()
    }
}

package app.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import app.media.connectAndQuery
import app.res.ActivityLifecycleDefaults
import app.res.BindingActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * App-wide services: the Application, the activity in front (tracked through the lifecycle
 * callbacks), the device's user id, and the calls that start the outside services.
 */
object AppServices : ActivityLifecycleDefaults {

    lateinit var application: Application
        private set

    /**
     * The last resumed activity, until it is destroyed.
     */
    var currentActivity: Activity? = null
        private set

    // Shows ads to premium users too; set by hand when testing ads.
    var isTestingDisabled: Boolean = false

    fun init(application: Application) {
        this.application = application
        application.registerActivityLifecycleCallbacks(this)
    }

    fun appContext(): Context = application.applicationContext

    fun isDebuggable(): Boolean =
        (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    /**
     * The user is identified by a random id made once on the device and kept under "uid".
     */
    fun getOrCreateUid(): String {
        val uid = PreferencesStore.getString("uid", "")
        if (uid.isNotEmpty()) return uid
        return UUID.randomUUID().toString().also { PreferencesStore.putString("uid", it) }
    }

    /**
     * Ad consent. The ads SDK is a stand-in here (stubs/) that never shows ads, so there is no
     * consent form to show and nothing to do.
     */
    fun requestConsent(activity: Activity) {
    }

    /**
     * In-app update needs the store's update service, which can't be had here: nothing to update.
     */
    fun startAppUpdate(activity: Activity) {
    }

    /**
     * Connects to the billing service and reads the user's subscriptions (the served billing
     * library; with no store on the device it reports the service unavailable and nothing follows).
     */
    fun startBillingConnection(activity: Activity) {
        if (activity is BindingActivity<*>) {
            activity.lifecycleScope.launch { activity.connectAndQuery { } }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }
}

package testing

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import app.event.EventBus
import app.user.UserRepository
import app.util.PreferencesStore
import com.lorbevio.snapcal.StartActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.util.ReflectionHelpers
import stubs.backend.BackendServer
import stubs.backend.Records.User
import java.io.File
import java.time.Duration
import java.util.UUID

/**
 * The backend stand-in. RetrofitClient reads the address once per run, so every test keeps the first port: a test
 * that needs its own server on it (ApiClientTest) stops this one first.
 */
object Backend {
    private var running: BackendServer? = null

    val server: BackendServer
        get() = running ?: BackendServer.start(port()).also {
            running = it
            System.setProperty("snapcal.api.url", it.baseUrl())
        }

    private fun port() = System.getProperty("snapcal.api.url")?.substringAfterLast(':')?.trimEnd('/')?.toInt() ?: 0

    fun stop() {
        running?.stop()
        running = null
    }
}

/** Runs the app as a user does: from the launcher, following each activity it starts. */
object TestApp {
    /** A fresh device: no uid stored, nothing cached, online (work that needs a network runs). */
    fun newDevice() {
        // Screens earlier tests left open stay subscribed to the app's one EventBus: a fresh stream leaves them deaf.
        val fresh = ReflectionHelpers.callConstructor(EventBus::class.java)
        ReflectionHelpers.setField(EventBus.getInstance(), "events", ReflectionHelpers.getField<Any>(fresh, "events"))
        // FileProvider keeps each authority's roots in a static cache, which would name an earlier test's data directory.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        // Frames 16 ms apart: the app's endless animations (carousel, spinners, shimmer) would otherwise
        // run frame after frame without the clock moving, and idling would never end.
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        Backend.server
        UserRepository.clearCache()
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        connectivity.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true)
        )
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        connectivity.setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** A returning user: signed up on the backend stand-in with its default profile, uid stored here. */
    fun knownUser(): User {
        newDevice()
        val uid = UUID.randomUUID().toString()
        PreferencesStore.putString("uid", uid)
        return Backend.server.addUser(uid)
    }

    val uid: String get() = PreferencesStore.getString("uid", "")

    /** Opens the launcher and follows the activities it starts until one stays; returns that one. */
    fun start(): Activity = follow(launch(Intent(RuntimeEnvironment.getApplication(), StartActivity::class.java)))

    fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
            .setup().get()

    /** Opens what [from] starts, over and over, while the opened activity finishes itself or is the launcher. */
    fun follow(from: Activity, timeoutMillis: Long = 10_000): Activity {
        var current = from
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            idle()
            val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (next != null) current = launch(next)
            else if (!current.isFinishing && current.javaClass != StartActivity::class.java) return current
        }
        return current
    }

    /** Opens the next activity the app started, failing when it started none. */
    fun next(): Activity {
        var intent: Intent? = null
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { intent = it } != null }
        return launch(intent!!)
    }

    /** Lets the main thread run for a short while; background work goes on meanwhile. */
    fun idle(millis: Long = 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(millis)
    }

    /**
     * Runs the main thread until [condition] holds, failing after [timeoutMillis]. A condition that throws (a view
     * not there yet) does not hold; the last such error is the cause of the failure.
     */
    fun waitUntil(timeoutMillis: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            val result = runCatching(condition)
            if (result.getOrDefault(false)) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting", result.exceptionOrNull())
            idle()
        }
    }

    /** The texts the activity's screen shows, top to bottom. */
    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the activity's window into a PNG (needs @GraphicsMode(NATIVE) on the test class). */
    fun screenshot(activity: Activity, file: File, width: Int = 480, height: Int = 800): File {
        val root = activity.window.decorView
        root.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}

/*
 * Base activity that builds its ViewBinding through the supplied factory, sets the binding's root
 * as the content view and drops it on destroy. Back callbacks are wrapped in a platform
 * OnBackInvokedCallback on API 33 and up, or an AndroidX OnBackPressedCallback below that. Each
 * wrapper is stored in callbackMap under the caller's lambda. Fonts are scaled from a stored
 * preference before any resources load, and a RecreateEvent on the event bus recreates the
 * activity.
 */
package app.res

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.viewbinding.ViewBinding
import app.event.EventBus
import app.event.RecreateEvent
import app.media.applyWindowInsets
import app.media.launchInActivity
import app.util.PreferencesStore

/**
 * 绑定Activity
 */
abstract class BindingActivity<R : ViewBinding>(private val bindingFactory: (inflater: LayoutInflater) -> R) :
    AppCompatActivity() {

    /**
     * Null before onCreate and after onDestroy.
     */
    private var _binding: R? = null

    /**
     * Keys are matched with the lambda's equals, which is identity for ordinary lambdas, so
     * unregistering needs the same instance that was registered.
     */
    private val callbackMap = mutableMapOf<() -> Unit, Any>()

    /**
     * Throws NullPointerException when read before onCreate or after onDestroy; getBindingOrNull
     * covers those windows.
     */
    val binding get() = _binding!!
    fun getBindingOrNull() = _binding


    fun registerBackCallback(callback: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val mCallback = BackCallbackApi33(callback)
            callbackMap[callback] = mCallback
            onBackInvokedDispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                mCallback
            )
        } else {
            val mCallback = LegacyBackCallback(callback)
            callbackMap[callback] = mCallback
            onBackPressedDispatcher.addCallback(this, mCallback)
        }
    }

    fun unregisterBackCallback(callback: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Removing the map entry means a second unregister of the same lambda finds nothing
            // and does nothing.
            val mCallback = callbackMap.remove(callback)
            if (mCallback is OnBackInvokedCallback) {
                onBackInvokedDispatcher.unregisterOnBackInvokedCallback(mCallback)
            }
        } else {
            val mCallback = callbackMap.remove(callback)
            if (mCallback is OnBackPressedCallback) {
                mCallback.remove()
            }
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // 调整字体大小
        val configuration = Configuration(newBase.resources.configuration).apply {
            // The stored value is in tenths, so 10 (the default) gives scale 1.0 and 12 gives 1.2.
            fontScale = PreferencesStore.getInt("font.size", 10) / 10F
        }
        // Must run here so every resource and inflated view in this activity already sees the new
        // font scale.
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate, so the inflater is tied to the scaled base context.
        _binding = bindingFactory(layoutInflater)
        setContentView(binding.root)

        val isNightMode = (resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = !isNightMode

        // 清除 TitleBar 的内容
        title = ""

        // 注册 EventBus
        launchInActivity {
            EventBus.getInstance().subscribe(RecreateEvent::class.java) {
                // 将自身刷新
                recreate()
            }
        }
        // 自动配置 WindowInsets
        applyWindowInsets(binding)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 自动 unregisterBackCallback
        callbackMap.keys.toList().forEach {
            unregisterBackCallback(it)
        }
        // 解绑
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home (up) button closes this activity instead of navigating anywhere.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}

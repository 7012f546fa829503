/*
 * Forwards the platform back-invoked event to the stored lambda, for API 33 and above.
 */
package app.res

import android.window.OnBackInvokedCallback
import androidx.annotation.RequiresApi

@RequiresApi(33)
internal class BackCallbackApi33(private val callback: () -> Unit) : OnBackInvokedCallback {
    override fun onBackInvoked() {
        callback()
    }
}

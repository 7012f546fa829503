/*
 * Registers a listener on a builder-made object. Once the listener's a callback reports code 0, a
 * "subs" query runs on an IO coroutine and one string result reaches onResult on the main thread.
 * The function returns as soon as the listener is registered.
 */
package app.media

import app.res.BindingActivity
import com.android.billingclient.api.a_2
import com.android.billingclient.api.d_2
import com.android.billingclient.api.f_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o6.d
import o6.l_2

suspend fun BindingActivity.connectAndQuery(onResult: (String?) -> Unit) {

    val purchase = a_2.c(this)
        .c { _, _ -> }
        .b(
            f_2.c()
                .b()
                .a()
        )
        .a()

    val listener = object: o6.d_2 {
        private var connected = false

        override fun a(billingResult: d_2) {
            connected = true
            // Any other code leaves onResult uncalled.
            if (billingResult.c() == 0) {
                CoroutineScope(Dispatchers.IO).launch {
                    val params = l_2.a().b("subs").a()

                    // Items are sorted ascending by d(), and the first one's a() is passed on, or
                    // null when the list is empty.
                    val newFirst = purchase.d(params).a().sortedBy { it.d() }.map { it.a() }.firstOrNull()

                    withContext(Dispatchers.Main) {
                        onResult(newFirst)
                    }
                }
            }
        }

        override fun b() {
            // Retry only while the first connection has not been established
            if (!connected) {
                purchase.g(this)
            }
        }
    }

    purchase.g(listener)


}

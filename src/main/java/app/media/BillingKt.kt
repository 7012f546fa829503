/*
 * Registers a listener on a billing client. Once its setup callback reports code 0, a
 * "subs" query runs on an IO coroutine and one string result reaches onResult on the main thread.
 * The function returns as soon as the listener is registered.
 */
package app.media

import app.res.BindingActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun BindingActivity<*>.connectAndQuery(onResult: (String?) -> Unit) {

    val purchase = BillingClient.newBuilder(this)
        .setListener { _, _ -> }
        .enablePendingPurchases(
            PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build()
        )
        .build()

    val listener = object: BillingClientStateListener {
        private var connected = false

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            connected = true
            // Any other code leaves onResult uncalled.
            if (billingResult.responseCode == 0) {
                CoroutineScope(Dispatchers.IO).launch {
                    val params = QueryPurchasesParams.newBuilder().setProductType("subs").build()

                    // Purchases are sorted oldest first, and the first one's token is passed on, or
                    // null when the list is empty.
                    val newFirst = purchase.queryPurchasesAsync(params).purchasesList.sortedBy { it.purchaseTime }.map { it.purchaseToken }.firstOrNull()

                    withContext(Dispatchers.Main) {
                        onResult(newFirst)
                    }
                }
            }
        }

        override fun onBillingServiceDisconnected() {
            // Retry only while the first connection has not been established
            if (!connected) {
                purchase.startConnection(this)
            }
        }
    }

    purchase.startConnection(listener)


}

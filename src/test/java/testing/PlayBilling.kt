package testing

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingConfigResponseListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ExternalOfferAvailabilityListener
import com.android.billingclient.api.ExternalOfferInformationDialogListener
import com.android.billingclient.api.ExternalOfferReportingDetailsListener
import com.android.billingclient.api.GetBillingConfigParams
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.InAppMessageResponseListener
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import stubs.billing.PlayBillingHost

/**
 * Binds the Play billing host stand-in (stubs.billing.PlayBillingHost) behind the billing library's client: use
 * @Config(shadows = [PlayBilling::class]) and call [install] before the app starts; the client the app builds then
 * talks to the host. In a test that did not install it the library builds its own client, which finds no Play.
 *
 * The seam is BillingClient.Builder.build(): Robolectric 4.18.1 cannot instrument the library's client class
 * (BillingClientImpl; its instrumented bytecode fails ASM's frame computation), so it can't be shadowed itself.
 */
@Implements(BillingClient.Builder::class)
class PlayBilling {
    @RealObject
    private lateinit var builder: BillingClient.Builder
    private var listener: PurchasesUpdatedListener? = null

    @Implementation
    fun setListener(listener: PurchasesUpdatedListener): BillingClient.Builder {
        this.listener = listener
        return served().setListener(listener)
    }

    @Implementation
    fun build(): BillingClient = installed()?.let { Client(it, listener!!) } ?: served().build()

    private fun served() = reflector(Served::class.java, builder)

    @ForType(BillingClient.Builder::class)
    interface Served {
        @Direct fun setListener(listener: PurchasesUpdatedListener): BillingClient.Builder
        @Direct fun build(): BillingClient
    }

    /** A client connected to the host: it answers the calls the app makes, on the main thread as the library does. */
    private class Client(val host: PlayBillingHost, val purchases: PurchasesUpdatedListener) : BillingClient() {
        override fun startConnection(listener: BillingClientStateListener) =
            main { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }

        override fun isReady() = true
        override fun getConnectionState() = BillingClient.ConnectionState.CONNECTED
        override fun endConnection() {}

        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
            // The library's accessors are obfuscated: params.zza() lists the asked products, Product.zza() is an id.
            val details = host.productDetails(params.zza().map { (it as QueryProductDetailsParams.Product).zza() })
            main { listener.onProductDetailsResponse(result(BillingResponseCode.OK), details) }
        }

        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
            // params.zzh() lists the products to buy; ProductDetailsParams.zzb() is the chosen offer's token.
            val code = host.launchPurchaseFlow((params.zzh().single() as BillingFlowParams.ProductDetailsParams).zzb())
            main { purchases.onPurchasesUpdated(result(code), null) }
            return result(BillingResponseCode.OK)
        }

        override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) =
            main { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), host.purchases()) }

        private fun main(answer: () -> Unit) {
            Handler(Looper.getMainLooper()).post(answer)
        }

        private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

        // Calls the app doesn't make.
        private fun none(): Nothing = throw UnsupportedOperationException("not stood in")
        override fun isFeatureSupported(feature: String) = none()
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = none()
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = none()
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = none()
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) = none()
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) = none()
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) = none()
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) = none()
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) = none()
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) = none()
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) = none()
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) = none()
        override fun queryPurchaseHistoryAsync(type: String, l: PurchaseHistoryResponseListener) = none()
        override fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) = none()
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) = none()
    }

    companion object {
        private var host: PlayBillingHost? = null
        private var app: Application? = null

        /** Puts an empty Play billing host behind the billing clients of this test and returns it. */
        fun install(): PlayBillingHost {
            app = RuntimeEnvironment.getApplication()
            return PlayBillingHost().also { host = it }
        }

        private fun installed() = host.takeIf { app === RuntimeEnvironment.getApplication() }
    }
}

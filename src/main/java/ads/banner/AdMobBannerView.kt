/*
 * Loads an AdMob banner into a container supplied by the caller and reports the result through two
 * callbacks. Construction starts the first load at once and subscribes the container to
 * PurchaseEvent for the host's lifecycle. A successful load swaps the new AdView into the
 * container and shows it, and a purchase empties and hides the container. The host Context must
 * also be a LifecycleOwner.
 */
package ads.banner

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.event.PurchaseEvent
import app.event.EventBus
import app.media.launchInLifecycle
import app.util.AppServices
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import androidx.lifecycle.LifecycleOwner
import java.util.UUID

/**
 * Builds and loads a banner into layoutAdView as soon as it is constructed. The container is shown
 * only after an ad loads and is emptied and hidden on PurchaseEvent.
 */
class AdMobBannerView(
    private val context: Context,
    private val bannerId: String,
    private val layoutAdView: ViewGroup,
    private val adSize: BannerAdSize = BannerAdSize.SMALL,
    private val collapsible: Boolean = false,
    private val onLoaded: () -> Unit = {},
    private val onFailed: () -> Unit = {}
) {
    init {
        // Passes the constructor callbacks; later calls to loadAd may pass different ones.
        loadAd(onLoaded, onFailed)
        // Hide the banner whenever a hide event is posted, until the screen is destroyed
        (context as LifecycleOwner).launchInLifecycle {
            // The cast above throws ClassCastException for any Context that is not a
            // LifecycleOwner. Every PurchaseEvent clears and hides the container, whichever ad it
            // holds.
            EventBus.getInstance().subscribe(PurchaseEvent::class.java) { _ ->
                layoutAdView.removeAllViews()
                layoutAdView.visibility = View.GONE
            }
        }
    }

    // Each call builds a new AdView, and the container stays unchanged until that view reports a
    // successful load.
    fun loadAd(onLoaded: () -> Unit, onFailed: () -> Unit) {
        val adView = AdView(context)
        // Debuggable builds ignore bannerId and request a fixed unit id.
        adView.adUnitId = if (AppServices.isDebuggable()) "ca-app-pub-3940256099942544/9214589741" else bannerId
        adView.setAdSize(adSize.toAdSize(adView.context))
        val builder = AdRequest.Builder()
        val extras = Bundle()
        // A collapsible request carries a bottom placement and a new random id on each call;
        // otherwise an empty extras bundle is sent.
        if (collapsible) {
            extras.putString("collapsible", "bottom")
            extras.putString("collapsible_request_id", UUID.randomUUID().toString())
        }
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        adView.loadAd(builder.build())
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                synchronized(this@AdMobBannerView) {
                    Log.d("AdmobBannerView", "${this@AdMobBannerView} : onAdLoaded")
                    // Clearing first keeps a single AdView in the container when a repeat load
                    // succeeds.
                    layoutAdView.removeAllViews()
                    layoutAdView.addView(adView)
                    layoutAdView.visibility = View.VISIBLE
                    onLoaded()
                }
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                // A failure leaves the container's visibility unchanged.
                onFailed()
                val message = error.message
                val code = error.code
                val domain = error.domain
                val cause = error.cause
                val responseInfo = error.responseInfo

                Log.e(
                    "AdmobBannerView",
                    "${this@AdMobBannerView} : onAdFailedToLoad : $message, $code, $domain, $cause, $responseInfo",
                )
            }
        }
    }
}

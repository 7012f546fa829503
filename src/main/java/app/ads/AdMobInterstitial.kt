package app.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads an interstitial ad as soon as it is made. show runs onClosed once the ad is gone, or at
 * once when no ad has loaded.
 */
class AdMobInterstitial(private val activity: Activity, unitId: String) {

    private var ad: InterstitialAd? = null

    init {
        InterstitialAd.load(activity, unitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                this@AdMobInterstitial.ad = ad
            }
        })
    }

    fun show(onClosed: () -> Unit) {
        val loaded = ad ?: return onClosed()
        // An ad is shown once; the next show needs a new load.
        ad = null
        loaded.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = onClosed()
            override fun onAdFailedToShowFullScreenContent(error: AdError) = onClosed()
        })
        loaded.show(activity)
    }
}

/*
 * Stand-in for the ads SDK's InterstitialAdLoadCallback, because the ads SDK
 * (com.google.android.gms.ads) can't be had here. InterstitialAd.load calls it when a load ends.
 */
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

/*
 * Stand-in for the ads SDK's FullScreenContentCallback, because the ads SDK
 * (com.google.android.gms.ads) can't be had here. It hears what became of a full-screen ad; as no
 * interstitial ever loads here, none is shown.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }
}

/*
 * Stand-in for the ads SDK's AdListener, because the ads SDK (com.google.android.gms.ads) can't be
 * had here. AdView calls it when a load ends.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

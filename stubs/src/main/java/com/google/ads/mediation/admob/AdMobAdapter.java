/*
 * Stand-in for the ads SDK's own-network mediation adapter, because the ads SDK
 * (com.google.ads.mediation) can't be had here. Only its class is used: it keys the network extras
 * of an AdRequest.
 */
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}

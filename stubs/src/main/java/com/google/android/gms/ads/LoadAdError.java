/*
 * Stand-in for the ads SDK's LoadAdError, because the ads SDK (com.google.android.gms.ads) can't be
 * had here. Every load ends in one: no ad network is reached, so there is never an ad to show.
 */
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** The code an ad load reports when the network has no ad to give. */
    static final int ERROR_CODE_NO_FILL = 3;

    LoadAdError() {
        super(ERROR_CODE_NO_FILL, "No ad to show: this build reaches no ad network.",
                LoadAdError.class.getPackage().getName());
    }

    /** What the ad server answered; no server was asked, so there is nothing. */
    public Object getResponseInfo() {
        return null;
    }
}

/*
 * Receives the install referrer connection result, passes any referrer containing "fb" or
 * "facebook" to the callback, and decides whether the one-time flag gets set. The whole body runs
 * inside a crash-shield guard, which returns early for an object already reported as crashing and
 * sends any throwable to the shield handler.
 */
package app.referrer;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReferrerStateListener implements InstallReferrerStateListener {
    final InstallReferrerClient client;
    final InstallReferrerHelper.ReferrerCallback callback;

    ReferrerStateListener(InstallReferrerClient client, InstallReferrerHelper.ReferrerCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            // Among non-OK codes, only FEATURE_NOT_SUPPORTED marks the flag. Other codes, such as
            // an unavailable service, leave it clear so that fetchReferrerIfNeeded retries later.
            if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
                    InstallReferrerHelper.markReferrerUpdated(InstallReferrerHelper.instance);
                }
            } else {
                try {
                    ReferrerDetails details = client.getInstallReferrer();
                    Intrinsics.checkNotNullExpressionValue(details, "{\n                      \u2026rer\n                    }");
                    String referrer = details.getInstallReferrer();
                    // Matching is a case-sensitive substring search, so "utm_source=facebook"
                    // matches while "Facebook" alone does not. The flag is set below whether or
                    // not anything matched.
                    if (referrer != null && (StringsKt.contains(referrer, "fb", false) || StringsKt.contains(referrer, "facebook", false))) {
                        callback.onReferrerFound(referrer);
                    }
                    InstallReferrerHelper.markReferrerUpdated(InstallReferrerHelper.instance);
                } catch (RemoteException exception) {
                    // On RemoteException this ends the connection and returns without setting
                    // the flag.
                    try {
                        client.endConnection();
                    } catch (Exception ignored) {
                    }
                    return;
                }
            }
            // Ends the connection on both the OK and the non-OK paths once handling is done, and
            // ignores any failure to close.
            try {
                client.endConnection();
            } catch (Exception ignored) {
            }
        } catch (Throwable throwable) {
            CrashShieldHandler.handleThrowable(throwable, this);
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {}
}

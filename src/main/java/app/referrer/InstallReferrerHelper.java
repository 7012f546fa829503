/*
 * Decides once per install whether to query the install referrer service, and records that as a
 * boolean in a private SharedPreferences file reached through the Facebook SDK's application
 * context. fetchReferrerIfNeeded reads that flag and, if it is unset, builds a client and hands
 * the callback to a ReferrerStateListener. That listener sets the flag through markReferrerUpdated
 * when the service answers or reports the feature unsupported. The read and the write use the same
 * file name and key, so they must change together.
 */
package app.referrer;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.installreferrer.api.InstallReferrerClient;
import com.facebook.FacebookSdk;

import kotlin.jvm.internal.Intrinsics;

public final class InstallReferrerHelper {
    public static final InstallReferrerHelper instance = new InstallReferrerHelper();
    private InstallReferrerHelper() {}
    
    public static final void markReferrerUpdated(InstallReferrerHelper install_helper) {
        install_helper.setReferrerUpdatedFlag();
    }

    private final boolean isReferrerUpdated() {
        SharedPreferences prefs = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
        return prefs.getBoolean("is_referrer_updated", false);
    }

    private final void fetchReferrer(ReferrerCallback callback) {
        InstallReferrerClient client = InstallReferrerClient.newBuilder(FacebookSdk.getApplicationContext()).build();
        ReferrerStateListener listener = new ReferrerStateListener(client, callback);
        try {
            // A connection failure thrown here is swallowed and leaves the flag unset, so a later
            // call tries again.
            client.startConnection(listener);
        } catch (Exception ignored) {}
    }

    /**
     * Fetches the install referrer unless it was already recorded.
     *
     * @param callback Called with the referrer if it matches "fb" or "facebook".
     */
    public static final void fetchReferrerIfNeeded(ReferrerCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        if (!instance.isReferrerUpdated()) {
            instance.fetchReferrer(callback);
        }
    }

    private final void setReferrerUpdatedFlag() {
        SharedPreferences prefs = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("is_referrer_updated", true).apply();
    }

    public interface ReferrerCallback {
        void onReferrerFound(String referrer);
    }
}

package app.referrer;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

import hj.Intrinsics;
import qj.o_2;

public final class ReferrerStateListener implements InstallReferrerStateListener {
    final InstallReferrerClient client;
    final InstallReferrerHelper.ReferrerCallback callback;

    ReferrerStateListener(InstallReferrerClient client, InstallReferrerHelper.ReferrerCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void a(int responseCode) {
        if (q8.a_2.d(this)) {
            return;
        }
        try {
            // FEATURE_NOT_SUPPORTED is the only non-OK code that sets the flag. Any other failure
            // leaves it unset, so a later call retries.
            if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
                    InstallReferrerHelper.markReferrerUpdated(InstallReferrerHelper.instance);
                }
            } else {
                try {
                    ReferrerDetails details = client.b();
                    Intrinsics.f(details, "{\n                      \u2026rer\n                    }");
                    String referrer = details.a();
                    if (referrer != null && (o_2.P(referrer, "fb", false, 2, null) || o_2.P(referrer, "facebook", false, 2, null))) {
                        callback.onReferrerFound(referrer);
                    }
                    // The flag is set whether or not the referrer passed the check, so a referrer
                    // that does not match is not read again.
                    InstallReferrerHelper.markReferrerUpdated(InstallReferrerHelper.instance);
                } catch (RemoteException exception) {
                    // On RemoteException this returns without setting the flag and without
                    // reaching the client.a() call below.
                    return;
                }
            }
            // Reached after any non-OK code and after a successful read.
            try {
                client.a();
            } catch (Exception ignored) {
            }
        } catch (Throwable throwable) {
            q8.a_2.b(throwable, this);
        }
    }

    @Override
    public void b() {}
}

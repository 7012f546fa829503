/*
 * Adds identifying headers to every outgoing OkHttp request before it is passed down the chain:
 * the user's UID, the device language, the app version code, a fixed OS marker and the time zone.
 * Locale and time zone are read on each call, so changes made while the app is running show up on
 * the next request.
 */
package app.api;

import app.media.ContextExtensionsKt;

import app.util.AppServices;

import java.io.IOException;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class HeaderInterceptor implements Interceptor {

    public HeaderInterceptor() {
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // addHeader appends rather than replaces, so a header the request already carries is sent
        // twice.
        Request.Builder requestBuilder = chain.request().newBuilder();
        AppServices appServices = AppServices.INSTANCE;
        requestBuilder.addHeader("X-USER-UID", appServices.getOrCreateUid());
        // Gives a BCP 47 tag such as "en-US".
        String languageTag = Locale.getDefault().toLanguageTag();
        requestBuilder.addHeader("Accept-Language", languageTag);
        requestBuilder.addHeader("X-USER-VERSION", String.valueOf(ContextExtensionsKt.getVersionCode(appServices.getApplication())));
        requestBuilder.addHeader("X-USER-OS", "aos");
        String timeZoneId = TimeZone.getDefault().getID();
        requestBuilder.addHeader("X-USER-TIMEZONE", timeZoneId);

        return chain.proceed(requestBuilder.build());
    }
}

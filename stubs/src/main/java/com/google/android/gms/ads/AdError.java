/*
 * Stand-in for the ads SDK's AdError, because the ads SDK (com.google.android.gms.ads) can't be had
 * here. Describes why an ad did not load or show.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }

    /** The error underneath this one; a stand-in failure has none. */
    public AdError getCause() {
        return null;
    }
}

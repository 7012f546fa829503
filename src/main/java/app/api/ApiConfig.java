package app.api;

import app.util.AppServices;

public final class ApiConfig {

    public static final ApiConfig instance = new ApiConfig();

    private ApiConfig() {
    }

    /**
     * Returns the base URL, ending in a slash: the fixed host, unless the system property
     * snapcal.api.url names another one (a server on this machine for runs and tests).
     */
    public final String baseUrl() {
        // The result is not used; every build talks to the same server.
        AppServices.INSTANCE.isDebuggable();
        return System.getProperty("snapcal.api.url", "https://api.backend.example/");
    }
}

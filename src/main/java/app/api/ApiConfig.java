package app.api;

import app.util.AppServices;

public final class ApiConfig {

    public static final ApiConfig instance = new ApiConfig();

    private ApiConfig() {
    }

    /**
     * Always returns the same base URL, ending in a slash.
     */
    public final String baseUrl() {
        // The result is not used; every build talks to the same server.
        AppServices.INSTANCE.isDebuggable();
        return "https://api.backend.example/";
    }
}

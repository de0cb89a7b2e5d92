package com.moloco.sdk.service_locator;

/** The locator's analytics services: the error reporting service handed to the renderer host. */
public final class AnalyticsModule {
    private AnalyticsModule() {}

    /**
     * The service itself (built by ServiceFactory type 2) is not in the build yet; the renderer
     * host's MRAID path reads none, so there is none to hand on.
     */
    public static Object errorReportingService() {
        return null;
    }
}

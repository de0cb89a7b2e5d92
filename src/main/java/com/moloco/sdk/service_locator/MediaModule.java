package com.moloco.sdk.service_locator;

/** The locator's media services: the renderer's media cache repository. */
public final class MediaModule {
    private MediaModule() {}

    /**
     * The first commit holds no media cache repository (video media is fetched by the VAST
     * player itself); the renderer host's MRAID path reads none, so there is none to hand on.
     */
    public static Object mediaCacheRepository() {
        return null;
    }
}

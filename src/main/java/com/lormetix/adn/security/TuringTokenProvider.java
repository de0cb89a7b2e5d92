package com.lormetix.adn.security;

import android.content.Context;

/**
 * The device-attestation token sent with unique-info requests. The attestation part that makes it
 * (oversea_ad) is outside the build, so there is no token (null).
 */
public final class TuringTokenProvider {
    private static final TuringTokenProvider INSTANCE = new TuringTokenProvider();
    private volatile Context context;

    public static TuringTokenProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public String getToken() {
        return null;
    }
}

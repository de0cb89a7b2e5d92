package com.lormetix.adn.security;

import android.content.Context;

import com.lormetix.adn.util.Prefs;

/**
 * The device-attestation token sent with unique-info requests. It is made by the attestation
 * part (oversea_ad, whose cache names are hidden strings); here it is the last token that part
 * stored, or null.
 */
public final class TuringTokenProvider {
    static final String KEY = "turing_token";
    private static final TuringTokenProvider INSTANCE = new TuringTokenProvider();
    private volatile String token;

    public static TuringTokenProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (context != null) {
            token = Prefs.getString(KEY, null);
        }
    }

    public String getToken() {
        return token;
    }
}

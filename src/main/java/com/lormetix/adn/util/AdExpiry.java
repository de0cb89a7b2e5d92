package com.lormetix.adn.util;

import android.os.SystemClock;

import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.response.AdResponse2;

/** Whether a loaded ad is too old to show: its own expiry, else setting "adet" (seconds). */
public final class AdExpiry {
    private AdExpiry() {
    }

    public static boolean isExpired(AdResponse2 response, long loadedAtMillis) {
        long seconds = response.getExpireSeconds();
        if (seconds <= 0) {
            seconds = ConfigReader.getIntForAd("adet", 3600, response);
        }
        return SystemClock.elapsedRealtime() - loadedAtMillis > seconds * 1000L;
    }
}

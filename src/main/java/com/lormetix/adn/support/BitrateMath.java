package com.lormetix.adn.support;

import com.lormetix.adn.response.AdResponse2;

/** Download-speed estimate in kbit/s from an answer's size and time. */
public final class BitrateMath {
    private static volatile long lastBitrate;

    private BitrateMath() {
    }

    /** kbit/s of {@code bytes} in {@code seconds}; 0 when either is unknown. Kept as the latest. */
    public static long computeBitrate(long bytes, double seconds) {
        if (bytes <= 0 || seconds <= 0) {
            return 0;
        }
        long kbps = (long) (bytes * 8 / 1000.0 / seconds);
        lastBitrate = kbps;
        return kbps;
    }

    /** An ad without its own estimate gets the latest one. */
    public static void applyBitrate(AdResponse2 response) {
        if (response.getBitrate() <= 0) {
            response.setBitrate(lastBitrate);
        }
    }
}

package com.lormetix.adn.oversea_ad;

/**
 * The SDK's hidden strings (the attestation cache's directory and file names). The encoded
 * values and their decoder are not in the project: nothing is decoded and {@link #decode} gives
 * null, so the parts that rest on these names (TuringInit's cache cleanup) stop there.
 */
public final class CanisMinor {
    public static final String encodedDirName = null;
    public static final String encodedFileName = null;

    private CanisMinor() {
    }

    public static String decode(String encoded) {
        return null;
    }
}

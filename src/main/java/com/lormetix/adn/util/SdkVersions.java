package com.lormetix.adn.util;

/** The SDK's version. */
public final class SdkVersions {
    public static final String VERSION = "2.0.2";

    private SdkVersions() {
    }

    public static String getSdkVersion() {
        return VERSION;
    }

    public static String getVersion() {
        return VERSION;
    }
}

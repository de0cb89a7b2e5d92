package com.lormetix.adn.ads;

/** Privacy choices the app sets before loading ads. */
public final class LormeTixPrivacyConfiguration {
    private static volatile boolean ageRestrictedUser;
    private static volatile boolean doNotSell;
    private static volatile Integer manualConfig;
    private static volatile Integer manualConfigSetting;

    private LormeTixPrivacyConfiguration() {
    }

    public static void setAgeRestrictedUser(boolean value) {
        ageRestrictedUser = value;
    }

    public static boolean isAgeRestrictedUser() {
        return ageRestrictedUser;
    }

    public static void setDoNotSell(boolean value) {
        doNotSell = value;
    }

    public static boolean isDoNotSell() {
        return doNotSell;
    }

    /** The user's consent as set by the app: 1 given, 0 refused; null when not set. */
    public static void setUserConsent(Integer consent) {
        manualConfig = consent;
        manualConfigSetting = consent == null ? null : 1;
    }

    public static boolean isUserConsentConfigured() {
        return manualConfig != null;
    }

    public static Integer getManualConfig() {
        return manualConfig;
    }

    public static Integer getManualConfigSetting() {
        return manualConfigSetting;
    }
}

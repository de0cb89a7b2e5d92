package com.lormetix.adn.config2;

/** Built-in defaults of the on/off settings that code and the defaults table share. */
public final class ConfigDefaults {
    /** skdhrad: drop ads whose app is installed. */
    public static final Integer DEFAULT_SWITCH = 1;
    /** gpisa: check for the Play Store. */
    public static final Integer PLAY_STORE_DEFAULT = 1;
    /** tsisa: check for third-party stores. */
    public static final Integer THIRD_STORE_DEFAULT = 0;
    /** asst: an installed store counts only when it can be launched. */
    public static final Integer ASSIST_DEFAULT = 0;
    /** tsjmp: open third-party stores on click. */
    public static final Integer thirdPartyDefault = 0;
    /** adms */
    public static final Integer DEFAULT_ADMS = 0;
    /** skacat */
    public static final Integer DEFAULT_SKACAT = 0;

    private ConfigDefaults() {
    }
}

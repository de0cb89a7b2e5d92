/*
 * Decides whether the media3 ExoPlayer path may be used in this process and records why it may
 * not. isEnabled runs initialize once and caches the answer. initialize checks the config setting,
 * then a disable code persisted in Prefs, then whether the ExoPlayer class can be loaded. The mark
 * methods and repeated playback errors switch the answer to false mid-process and persist the
 * reason together with the SDK and app versions. Later process starts therefore skip the player
 * until either version changes.
 */
package com.lormetix.adn.player;

import com.lormetix.adn.util.Prefs;
import com.lormetix.adn.util.SdkVersions;
import com.lormetix.adn.config.ConfigReader;
import com.lormetix.adn.info.AppInfo;
import com.lormetix.adn.startup.SdkManager;

import java.util.Objects;

public abstract class ExoAvailability {
    /**
     * Last decided reason, returned by getReason; it is NONE only after a successful initialize.
     */
    public static volatile DisableReason reason = DisableReason.NONE;
    /**
     * Cached result of the class lookup; null means the lookup has not run yet.
     */
    public static volatile Boolean classPresent = null;
    /**
     * Null means undecided; once set by isEnabled or a mark method, isEnabled returns it for the
     * rest of the process without rechecking.
     */
    public static volatile Boolean initResult = null;
    public static volatile String version = "unknown";

    /**
     * The codes are what Prefs stores and reasonFromCode maps back; readDisabledCode treats 0 or
     * less as "not disabled", so NONE is never persisted as a disable.
     */
    public enum DisableReason {
        NONE(0),
        SETTING_OFF(1),
        CLASS_NOT_FOUND(2),
        VERSION_MISMATCH(3),
        INIT_EXCEPTION(4),
        PLAYBACK_ERROR(5);

        public final int code;

        DisableReason(int code) {
            this.code = code;
        }

        public int getCode() {
            return this.code;
        }
    }

    public static boolean isEnabled() {
        // Fast path reads the volatile field without locking; the synchronized recheck makes
        // concurrent first callers run initialize only once.
        Boolean cached = initResult;
        if (cached != null) {
            return cached.booleanValue();
        }
        synchronized (ExoAvailability.class) {
            if (initResult == null) {
                initResult = Boolean.valueOf(initialize());
                return initResult.booleanValue();
            }
            return initResult.booleanValue();
        }
    }

    public static DisableReason getReason() {
        return reason;
    }

    public static String getVersion() {
        return version;
    }

    /**
     * Disables for this process and persists code 2, so the next start's readDisabledCode returns
     * 2 while the SDK and app versions still match.
     */
    public static void markClassMissing(Throwable error) {
        initResult = Boolean.FALSE;
        reason = DisableReason.CLASS_NOT_FOUND;
        saveDisabledState(reason);
    }

    public static void markInitFailed(Throwable error) {
        initResult = Boolean.FALSE;
        reason = DisableReason.INIT_EXCEPTION;
        saveDisabledState(reason);
    }

    /**
     * Each error raises a counter kept in Prefs, so counts add up across restarts until
     * resetDisabledState clears them. With the default maximum of 20, the 20th error disables and
     * persists code 5. A maximum of 0 or less never disables.
     */
    public static void onPlaybackError(int errorCode, Throwable error) {
        int failCount = incrementFailCount();
        int maxFailCount = getMaxFailCount();
        describeThrowable(error);
        if (maxFailCount > 0 && failCount >= maxFailCount) {
            initResult = Boolean.FALSE;
            reason = DisableReason.PLAYBACK_ERROR;
            saveDisabledState(reason);
        }
    }

    /**
     * The setting is checked first, so SETTING_OFF wins even over a stored code; it is not
     * persisted, so turning the setting back on takes effect at once. The version is read only on
     * success.
     */
    public static boolean initialize() {
        if (!isSettingEnabled()) {
            reason = DisableReason.SETTING_OFF;
            return false;
        }
        int disabledCode = readDisabledCode();
        if (disabledCode > 0) {
            reason = reasonFromCode(disabledCode);
            Objects.toString(reason);
            return false;
        } else if (!isClassAvailable()) {
            reason = DisableReason.CLASS_NOT_FOUND;
            return false;
        } else {
            version = readVersion();
            reason = DisableReason.NONE;
            return true;
        }
    }

    /**
     * Passing false to Class.forName loads the class without running its static initializers. Any
     * Throwable counts as "absent", and the answer is cached.
     */
    public static boolean isClassAvailable() {
        Boolean cached = classPresent;
        if (cached != null) {
            return cached.booleanValue();
        }
        boolean present = false;
        try {
            Class.forName("androidx.media3.exoplayer.ExoPlayer", false, ExoAvailability.class.getClassLoader());
            present = true;
        } catch (Throwable e) {
        }
        classPresent = Boolean.valueOf(present);
        return present;
    }

    public static boolean isSettingEnabled() {
        // Only the value 1 enables; a missing setting falls back to 0, which is off.
        return ConfigReader.getInt("eexop", 0) == 1;
    }

    /**
     * Reads the static VERSION field by reflection, which initializes MediaLibraryInfo. A null
     * value or any failure yields "unknown".
     */
    public static String readVersion() {
        String result = "unknown";
        try {
            Object value = Class.forName("androidx.media3.common.MediaLibraryInfo", true, ExoAvailability.class.getClassLoader()).getField("VERSION").get(null);
            if (value == null) {
                return "unknown";
            }
            result = value.toString();
            return result;
        } catch (Throwable e) {
            return result;
        }
    }

    // A stored disable code only holds for the same SDK and app version.
    public static int readDisabledCode() {
        // Trace: a stored code 3 with the same SDK version returns 3 when the current app version
        // is unknown. If the saved app version is "2.0" and the current one is "2.1", all state is
        // reset and 0 is returned. A missing saved SDK version also resets. An exception returns 0
        // without resetting.
        try {
            int disabledCode = Prefs.getInt("adn_exo_disabled", 0);
            if (disabledCode <= 0) {
                return 0;
            }
            String savedSdkVer = Prefs.getString("adn_exo_disabled_sdk_ver", null);
            String curSdkVer = SdkVersions.getSdkVersion();
            if (savedSdkVer != null) {
                if (savedSdkVer.equals(curSdkVer)) {
                    String appVer = getAppVersion();
                    if (appVer != null) {
                        String savedAppVer = Prefs.getString("adn_exo_disabled_app_ver", null);
                        if (savedAppVer == null || !savedAppVer.equals(appVer)) {
                            resetDisabledState();
                            return 0;
                        }
                    }
                    return disabledCode;
                }
            }
            resetDisabledState();
            return 0;
        } catch (Throwable th) {
            return 0;
        }
    }

    /**
     * Clears the fail count too, so after a version change the player gets a fresh error budget.
     */
    public static void resetDisabledState() {
        try {
            Prefs.remove("adn_exo_disabled");
            Prefs.remove("adn_exo_disabled_sdk_ver");
            Prefs.remove("adn_exo_disabled_app_ver");
            Prefs.remove("adn_exo_fail_count");
        } catch (Throwable th) {
        }
    }

    /**
     * A null reason is saved as PLAYBACK_ERROR. The app version is written only when known. A
     * disable saved without an app version is therefore cleared by readDisabledCode as soon as a
     * current version becomes known.
     */
    public static void saveDisabledState(DisableReason disableReason) {
        try {
            DisableReason toSave = disableReason;
            if (disableReason == null) {
                toSave = DisableReason.PLAYBACK_ERROR;
            }
            Prefs.putInt("adn_exo_disabled", toSave.getCode());
            Prefs.putString("adn_exo_disabled_sdk_ver", SdkVersions.getSdkVersion());
            String appVer = getAppVersion();
            if (appVer != null) {
                Prefs.putString("adn_exo_disabled_app_ver", appVer);
            }
        } catch (Throwable th) {
        }
    }

    public static DisableReason reasonFromCode(int code) {
        // An unknown code such as 9 falls through to PLAYBACK_ERROR.
        for (DisableReason disableReason : DisableReason.values()) {
            if (disableReason.getCode() == code) {
                return disableReason;
            }
        }
        return DisableReason.PLAYBACK_ERROR;
    }

    /**
     * Returns null when SdkManager, its AppInfo or a non-empty version name is missing, or when
     * any of these calls throws.
     */
    public static String getAppVersion() {
        try {
            SdkManager instance = SdkManager.getInstance();
            AppInfo adConfig = instance == null ? null : instance.getAdConfig();
            if (adConfig == null) {
                return null;
            }
            String versionName = adConfig.getVersionName();
            if (versionName != null && !versionName.isEmpty()) {
                return versionName;
            }
        } catch (Throwable th) {
        }
        return null;
    }

    /**
     * A failure returns 0, which stays below any positive maximum and so cannot trigger a disable.
     */
    public static int incrementFailCount() {
        try {
            int count = Prefs.getInt("adn_exo_fail_count", 0) + 1;
            Prefs.putInt("adn_exo_fail_count", count);
            return count;
        } catch (Throwable th) {
            return 0;
        }
    }

    public static int getMaxFailCount() {
        // Config key "eefrt", default 20.
        return ConfigReader.getInt("eefrt", 20);
    }

    /**
     * Produces, for example, "IOException: timeout", or just the simple class name when the
     * message is null.
     */
    public static String describeThrowable(Throwable th) {
        if (th == null) {
            return "null";
        }
        String message = th.getMessage();
        return message == null ? th.getClass().getSimpleName() : th.getClass().getSimpleName() + ": " + message;
    }
}

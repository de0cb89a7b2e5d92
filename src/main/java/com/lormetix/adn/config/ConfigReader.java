package com.lormetix.adn.config;

import com.lormetix.adn.ads.LormeTixAdFormat;
import com.lormetix.adn.response.AdResponse2;

import org.json.JSONObject;

/**
 * Provides access to SDK configuration values with support for
 * format-specific overrides and experiment configurations.
 */
public abstract class ConfigReader {

    /**
     * Default configuration source.
     */
    public static JSONObject defaultConfig;
    /**
     * Format-specific configurations.
     */
    public static JSONObject rewardedConfig;
    public static JSONObject interstitialConfig;
    public static JSONObject bannerConfig;
    public static JSONObject nativeConfig;
    public static JSONObject appOpenConfig;

    /**
     * Gets an integer value from the configuration.
     *
     * @param defaultValue The default value to return if not found.
     * @param format       The ad format (can be null).
     * @return The configuration value or default.
     */
    public static int getIntForFormat(String key, int defaultValue, LormeTixAdFormat format) {

        // If the format has its own config, it answers alone: a key missing there yields
        // defaultValue, and defaultConfig is not consulted.
        if (format != null) {
            switch (format) {
                case REWARDED:
                    if (rewardedConfig != null) {
                        return rewardedConfig.optInt(key, defaultValue);
                    }
                    break;
                case INTERSTITIAL:
                    if (interstitialConfig != null) {
                        return interstitialConfig.optInt(key, defaultValue);
                    }
                    break;
                case BANNER:
                    if (bannerConfig != null) {
                        return bannerConfig.optInt(key, defaultValue);
                    }
                    break;
                case NATIVE:
                    if (nativeConfig != null) {
                        return nativeConfig.optInt(key, defaultValue);
                    }
                    break;
                case APP_OPEN:
                    if (appOpenConfig != null) {
                        return appOpenConfig.optInt(key, defaultValue);
                    }
                    break;
                default:
                    break;
            }
        }
        // Reached when no format is given or that format has no config set.
        if(defaultConfig == null) return defaultValue;

        return defaultConfig.optInt(key, defaultValue);
    }

    /**
     * Gets an integer value with experiment configuration check.
     */
    public static int getIntWithExperiment(String key, int defaultValue, LormeTixAdFormat format, String placementId) {
        // The remote value becomes the default for the local lookup, so a local key wins. Example:
        // remote 5 and local key 3 give 3; with no local key the result is 5.
        int value = RemoteConfig.getInstance().getIntForFormat(key, placementId, format, defaultValue);
        value = getIntForFormat(key, value, format);
        return value;
    }

    /**
     * Gets a basic integer value from configuration.
     */
    public static int getInt(String key, int defaultValue) {
        // No format or placement, so only app-level remote config, then the local configs, are
        // searched.
        return getIntWithExperiment(key, defaultValue, null, null);
    }

    /**
     * Gets an ad-specific integer value.
     *
     * @param ad           The ad response.
     * @param defaultValue The default value.
     * @return The resolved value.
     */
    public static int getIntForAd(String key, int defaultValue, AdResponse2 ad) {
        if (ad == null) {
            return getIntWithExperiment(key, defaultValue, null, null);
        }

        // The ad path consults ad overrides and remote config only; the static configs in this
        // class are never read here.
        int value = RemoteConfig.getInstance().getIntForAd(key, ad, defaultValue);
        JSONObject expConfig = ad.getExperimentConfig();
        String expKey = getExperimentValue(key, ad);
        if (null != expConfig && null != expKey) {
            // The experiment value names the key inside the ad's experiment config. For example,
            // "x_exp"="B" reads "B" there, falling back to value.
            return expConfig.optInt(expKey, value);
        }
        return value;
    }

    /**
     * Gets a string value from the configuration.
     *
     * @param key          The configuration key.
     * @param defaultValue The default value to return if not found.
     * @param format       The ad format (can be null).
     * @return The configuration value or default.
     */
    public static String getStringForFormat(String key, String defaultValue, LormeTixAdFormat format) {
        if (format != null) {
            switch (format) {
                case REWARDED:
                    if (rewardedConfig != null) {
                        return rewardedConfig.optString(key, defaultValue);
                    }
                    break;
                case INTERSTITIAL:
                    if (interstitialConfig != null) {
                        return interstitialConfig.optString(key, defaultValue);
                    }
                    break;
                case BANNER:
                    if (bannerConfig != null) {
                        return bannerConfig.optString(key, defaultValue);
                    }
                    break;
                case NATIVE:
                    if (nativeConfig != null) {
                        return nativeConfig.optString(key, defaultValue);
                    }
                    break;
                case APP_OPEN:
                    if (appOpenConfig != null) {
                        return appOpenConfig.optString(key, defaultValue);
                    }
                    break;
                default:
                    break;
            }
        }
        if(defaultConfig == null) return defaultValue;

        return defaultConfig.optString(key, defaultValue);
    }

    /**
     * Gets a string value with experiment configuration check.
     */
    public static String getStringWithExperiment(String key, String defaultValue,
                                                 LormeTixAdFormat format, String placementId) {
        String value = RemoteConfig.getInstance().getStringForFormat(key, placementId, format, defaultValue);
        // Same precedence as getIntWithExperiment: a local string overrides the remote one.
        value = getStringForFormat(key, value, format);
        return value;
    }

    /**
     * Gets a basic string value from configuration.
     */
    public static String getString(String key, String defaultValue) {
        return getStringWithExperiment(key, defaultValue, null, null);
    }

    /**
     * Gets an ad-specific string value.
     */
    public static String getStringForAd(String key, String defaultValue, AdResponse2 ad) {
        if (ad == null) {
            return getStringWithExperiment(key, defaultValue, null, null);
        }

        String value = RemoteConfig.getInstance().getStringForAd(key, ad, defaultValue);
        JSONObject expConfig = ad.getExperimentConfig();
        String expKey = getExperimentValue(key, ad);
        if (null != expConfig && null != expKey) {
            return expConfig.optString(expKey, value);
        }
        return value;
    }

    /**
     * Gets the experiment key for a given configuration key.
     */
    public static String getExperimentKey(String key) {
        // For example, "timeout" becomes "timeout_exp".
        return key + "_exp";
    }

    /**
     * Tries a string first, then an int rendered as text (2 becomes "2"). adResponse must be
     * non-null. A configured Integer.MIN_VALUE is treated as absent.
     */
    public static String getExperimentValue(String key, AdResponse2 adResponse) {
        String value = RemoteConfig.getInstance().getStringForFormat(getExperimentKey(key), adResponse.getPlacement(), adResponse.getFormat(), null);
        if (null == value) {
            int intVal = RemoteConfig.getInstance().getIntForFormat(getExperimentKey(key), adResponse.getPlacement(), adResponse.getFormat(), Integer.MIN_VALUE);
            if (intVal != Integer.MIN_VALUE) {
                return Integer.valueOf(intVal).toString();
            }
        }
        return value;
    }

    /**
     * Every call also replaces defaultConfig, so the most recent call of any format supplies the
     * fallback. A null format throws NullPointerException in the switch.
     */
    public static void setConfig(JSONObject config, LormeTixAdFormat format) {
        defaultConfig = config;
        switch (format) {
            case REWARDED:
                rewardedConfig = config;
                break;
            case INTERSTITIAL:
                interstitialConfig = config;
                break;
            case BANNER:
                bannerConfig = config;
                break;
            case NATIVE:
                nativeConfig = config;
                break;
            case APP_OPEN:
                appOpenConfig = config;
            default:
                break;
        }
    }

}

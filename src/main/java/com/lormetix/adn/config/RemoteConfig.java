package com.lormetix.adn.config;

import android.os.SystemClock;
import android.text.TextUtils;

import com.lormetix.adn.toast.JsonBuilder;
import com.lormetix.adn.ads.LormeTixAdFormat;
import com.lormetix.adn.managers.LormeTixAdSdk;
import com.lormetix.adn.response.AdResponse2;
import com.lormetix.adn.device.DeviceInfo2;
import com.lormetix.adn.engine.ScriptEngineRegistry;
import com.lormetix.adn.observer.ConfigObserver;
import com.lormetix.adn.script.BizScriptRunner;

import java.util.Optional;

import org.json.JSONObject;

/**
 * Remote configuration manager.
 * Handles app config, placement-specific config, and time synchronization.
 */
public class RemoteConfig {
    /**
     * A shared empty object substituted for missing configs, so lookups need no null checks.
     * Mutating it would affect every holder.
     */
    public static final JSONObject emptyJson = new JSONObject();

    /**
     * Server milliseconds minus elapsedRealtime at receipt. It is 0 until the first init response,
     * so until then getServerTime returns time since boot.
     */
    public volatile long timeOffset;
    public volatile JSONObject appConfig = emptyJson;
    public volatile JSONObject placementConfig = emptyJson;
    public volatile boolean negativeFeedbackEnabled = false;

    public static abstract class RemoteConfigHolder {
        public static final RemoteConfig INSTANCE = new RemoteConfig();
    }

    public static RemoteConfig getInstance() {
        return RemoteConfigHolder.INSTANCE;
    }

    /**
     * Applies new configuration from server response.
     * @param serverResponse Server response containing configuration.
     * @param updateTimeOffset Whether to update time offset.
     */
    public void applyConfig(JSONObject serverResponse, boolean updateTimeOffset) {
        JSONObject newAppConfig = new JsonBuilder(serverResponse.optString("app_config")).build();
        JSONObject newPlacementConfig = new JsonBuilder(serverResponse.optString("placement_config")).build();
        boolean supportNegativeFeedback = serverResponse.optBoolean("support_negative_feedback");

        // appConfig must be assigned before the "sknfe" read below, since that read goes through
        // this instance's new appConfig.
        appConfig = Optional.ofNullable(newAppConfig).orElse(emptyJson);
        placementConfig = Optional.ofNullable(newPlacementConfig).orElse(emptyJson);
        // Follows the server flag unless "sknfe" is set to an int other than 1.
        negativeFeedbackEnabled = supportNegativeFeedback && ConfigReader.getInt("sknfe", 1) == 1;

        if(updateTimeOffset) {
            long serverTime = serverResponse.optLong("cur_time_stamp");
            // Example: a stamp of 10,000,000 received at elapsedRealtime 4,000 gives an offset of
            // 9,996,000. At elapsed 5,000, getServerTime returns 10,001,000.
            timeOffset = serverTime - SystemClock.elapsedRealtime();
        }
        // Script settings change only when app_config parsed. Each missing field resets that
        // setting to 0.
        if (newAppConfig != null) {
            ScriptEngineRegistry.setDsec(newAppConfig.optInt("dsec", 0));
            BizScriptRunner.getInstance().setEnabled(newAppConfig.optInt("dybs", 0));
            BizScriptRunner.getInstance().setTimeoutMillis(newAppConfig.optInt("dybat", 0));
        }
        DeviceInfo2.setAppConfig(appConfig);
        // Listeners are notified only after all fields are updated, so they read the new values.
        LormeTixAdSdk.onConfigApplied();
        ConfigObserver.getInstance().refresh();
    }

    public boolean isNegativeFeedbackEnabled() {
        return negativeFeedbackEnabled;
    }

    public long getServerTime() {
        return timeOffset + SystemClock.elapsedRealtime();
    }


    /**
     * Gets string configuration for specific ad format and placement.
     * @param key Configuration key.
     * @param placementId Placement ID for placement-specific config.
     * @param format Ad format for format-specific config.
     * @param defaultValue Default value if key not found.
     * @return Configuration value or default.
     */
    public String getStringForFormat(String key, String placementId, LormeTixAdFormat format, String defaultValue) {
        if (format != null) {
            String formatKey = buildFormatKey(key, format);
            // A null default lets an absent or non-string format key fall through to the plain
            // key.
            String value = getStringOrDefault(formatKey, placementId, null);
            if (value != null) return value;
        }
        return getStringOrDefault(key, placementId, defaultValue);
    }

    /**
     * Gets string configuration for specific ad response.
     * @param key Configuration key.
     * @param adResponse Ad response containing placement and format info.
     * @param defaultValue Default value if key not found.
     * @return Configuration value or default.
     */
    public String getStringForAd(String key, AdResponse2 adResponse, String defaultValue) {
        if (adResponse == null) {
            return getStringOrDefault(key, null, defaultValue);
        }

        LormeTixAdFormat format = adResponse.getFormat();
        JSONObject adOverrides = adResponse.getAdOverrides();
        if (adOverrides != null) {
            Object overrideValue = adOverrides.opt(key);
            // Only a String override wins; other types fall back to the normal lookup.
            if (overrideValue instanceof String) {
                return (String) overrideValue;
            }
        }

        return getStringForFormat(key, adResponse.getPlacement(), format, defaultValue);
    }

    /**
     * Gets integer configuration for specific ad format and placement.
     * @param key Configuration key.
     * @param placementId Placement ID for placement-specific config.
     * @param format Ad format for format-specific config.
     * @param defaultValue Default value if key not found.
     * @return Configuration value or default.
     */
    public int getIntForFormat(String key, String placementId, LormeTixAdFormat format, int defaultValue) {
        // Integer.MIN_VALUE marks "not found", so a configured MIN_VALUE under the format key is
        // treated as absent.
        int value = Integer.MIN_VALUE;
        if (format != null) {
            String formatKey = buildFormatKey(key, format);
            value = getIntOrDefault(formatKey, placementId, value);
        }

        if (Integer.MIN_VALUE == value) {
            value = getIntOrDefault(key, placementId, defaultValue);
        }

        return value;
    }

    /**
     * Gets integer configuration for specific ad response.
     * @param key Configuration key.
     * @param adResponse Ad response containing placement and format info.
     * @param defaultValue Default value if key not found.
     * @return Configuration value or default.
     */
    public int getIntForAd(String key, AdResponse2 adResponse, int defaultValue) {
        if (adResponse == null) {
            return getIntOrDefault(key, null, defaultValue);
        }

        LormeTixAdFormat format = adResponse.getFormat();
        JSONObject adOverrides = adResponse.getAdOverrides();
        if (adOverrides != null) {
            Object overrideValue = adOverrides.opt(key);
            // Only values held as Integer qualify. A Long or Double such as 3.0 falls back to the
            // normal lookup.
            if (overrideValue instanceof Integer) {
                return (Integer) overrideValue;
            }
        }

        return getIntForFormat(key, adResponse.getPlacement(), format, defaultValue);
    }


    public final String getStringOrDefault(String key, String placementId, String defaultValue) {
        Object value = getObject(key, placementId);
        if (value instanceof String) {
            return value.toString();
        }
        return defaultValue;
    }

    public final int getIntOrDefault(String key, String placementId, int defaultValue) {
        Object value = getObject(key, placementId);
        // Strict type check: the string "5" or the number 5.0 yields defaultValue.
        if (value instanceof Integer) {
            return (Integer) value;
        }
        return defaultValue;
    }


    public final String buildFormatKey(String key, LormeTixAdFormat format) {
        // Produces key + "_" + format.type. format must be non-null.
        return new StringBuilder()
                .append(key)
                .append("_")
                .append(format.type)
                .toString();
    }


    /**
     * Gets object from placement config first, then app config.
     * @param key Configuration key.
     * @param placementId Placement ID (can be null).
     * @param defaultValue Default value if key not found.
     * @return Configuration value or default.
     */
    public Object getObjectOrDefault(String key, String placementId, Object defaultValue) {
        Object value = getObject(key, placementId);
        return (value != null) ? value : defaultValue;
    }

    /**
     * Gets object from placement config first, then app config.
     * @param key Configuration key.
     * @param placementId Placement ID.
     * @return Configuration value or null.
     */
    public Object getObject(String key, String placementId) {
        Object value = null;

        // A null or empty placementId skips the placement lookup.
        if (!TextUtils.isEmpty(placementId)) {
            JSONObject placementSettings = placementConfig.optJSONObject(placementId);
            if (placementSettings != null) {
                value = placementSettings.opt(key);
            }
        }

        // An explicit JSON null in placement config is JSONObject.NULL, not null, so it blocks the
        // app-config fallback.
        if (value == null) {
            value = appConfig.opt(key);
        }
        return value;
    }


}

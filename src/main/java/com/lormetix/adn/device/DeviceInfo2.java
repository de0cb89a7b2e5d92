package com.lormetix.adn.device;

import android.text.TextUtils;

import com.lormetix.adn.settings.ConfigManager2;

import org.json.JSONObject;

/**
 * The ad service's endpoints. The ad/config host is setting {@code skmde}, the report host
 * {@code skrde}: the server's app config when it has sent one, else the defaults table. A run can
 * point both at its own server with {@link #setServerUrl}, which wins over both.
 */
public final class DeviceInfo2 {
    private static volatile JSONObject appConfig = new JSONObject();
    private static volatile String serverUrl;
    private static volatile String reportServerUrl;

    private DeviceInfo2() {
    }

    /** Points the SDK at another ad service (both hosts); null goes back to the settings. */
    public static void setServerUrl(String url) {
        serverUrl = url;
        reportServerUrl = url;
    }

    public static void setAppConfig(JSONObject config) {
        appConfig = config == null ? new JSONObject() : config;
    }

    static String host(String key, String override) {
        if (!TextUtils.isEmpty(override)) {
            return trim(override);
        }
        String fromServer = appConfig.optString(key, null);
        if (!TextUtils.isEmpty(fromServer)) {
            return trim(fromServer);
        }
        return trim(ConfigManager2.getInstance().getString(key, ""));
    }

    private static String trim(String url) {
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }

    /** The start request (init with retries). */
    public static String getRetryUrl() {
        return host("skmde", serverUrl) + "/v1/init";
    }

    /** The periodic config refresh. */
    public static String getInitUrl() {
        return host("skmde", serverUrl) + "/v1/config";
    }

    /** Ad requests. */
    public static String getEndpoint() {
        return host("skmde", serverUrl) + "/v1/ad";
    }

    /** Event reports. */
    public static String getReportUrl() {
        return host("skrde", reportServerUrl) + "/v1/report";
    }
}

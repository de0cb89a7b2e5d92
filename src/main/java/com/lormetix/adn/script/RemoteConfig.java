package com.lormetix.adn.script;

import android.text.TextUtils;

import com.lormetix.adn.client.HttpClient;
import com.lormetix.adn.http.BaseRequest;
import com.lormetix.adn.http.HttpRequest;
import com.lormetix.adn.response.AdResponse2;

import org.json.JSONObject;

/**
 * The business script's click hooks: each asks the script function named by the hook
 * (BizScriptRunner.invokeFunction) and falls back to the SDK's own value when the script gives
 * none, as when the script is off or its runtime is not ready.
 */
public final class RemoteConfig {
    private RemoteConfig() {
    }

    /** The script's "url" for the hook, or {@code defaultValue}. */
    public static String getString(String hook, String defaultValue, AdResponse2 ad) {
        JSONObject answer = BizScriptRunner.getInstance().invokeFunction(hook, null, ad, null);
        String value = answer == null ? null : answer.optString("url", null);
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /** The URL to jump to for the hook, or {@code defaultUrl}. */
    public static String getJumpUrl(String hook, String defaultUrl, AdResponse2 ad) {
        return getString(hook, defaultUrl, ad);
    }

    /** A URL the script names for the hook; null when it names none. */
    public static String getUrl(String hook, AdResponse2 ad) {
        return getString(hook, null, ad);
    }

    /** Posts the JSON to the URL; nothing for an empty URL. */
    public static void post(String url, JSONObject body) {
        if (TextUtils.isEmpty(url) || body == null) {
            return;
        }
        HttpClient.getInstance().send(new HttpRequest(url, BaseRequest.Method2.POST, body.toString().getBytes()));
    }

    /** A script's rewrite of store and jump URLs: "{url}" in its template is the SDK's URL. */
    public static final class JumpConfig {
        public final String template;

        private JumpConfig(String template) {
            this.template = template;
        }

        public static JumpConfig load(String hook, AdResponse2 ad) {
            return new JumpConfig(getString(hook, null, ad));
        }

        public String resolve(String url) {
            if (TextUtils.isEmpty(template)) {
                return url;
            }
            return template.replace("{url}", url == null ? "" : url);
        }
    }
}

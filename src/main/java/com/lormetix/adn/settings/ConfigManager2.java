package com.lormetix.adn.settings;

import com.lormetix.adn.config2.DefaultSettings;
import com.lormetix.adn.configapi.ConfigSource;

/**
 * Settings for parts that don't know the remote config: the value from the installed
 * {@link ConfigSource}, else the SDK's defaults table ({@link DefaultSettings}), else the
 * caller's default.
 */
public final class ConfigManager2 {
    private static final ConfigManager2 INSTANCE = new ConfigManager2();
    private volatile ConfigSource provider;

    public static ConfigManager2 getInstance() {
        return INSTANCE;
    }

    public void setProvider(ConfigSource provider) {
        this.provider = provider;
    }

    public int getInt(String key, int defaultValue) {
        Object builtIn = DefaultSettings.lookupDefault(key);
        int fallback = builtIn instanceof Integer ? (Integer) builtIn : defaultValue;
        ConfigSource source = provider;
        return source == null ? fallback : source.getInt(key, fallback);
    }

    public String getString(String key, String defaultValue) {
        Object builtIn = DefaultSettings.lookupDefault(key);
        String fallback = builtIn instanceof String ? (String) builtIn : defaultValue;
        ConfigSource source = provider;
        return source == null ? fallback : source.getString(key, fallback);
    }

    public long getServerTime() {
        ConfigSource source = provider;
        return source == null ? System.currentTimeMillis() : source.getServerTime();
    }
}

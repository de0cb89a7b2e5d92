package com.lormetix.adn.config;

import com.lormetix.adn.configapi.ConfigSource;

/**
 * Provides configuration values based on experiment configurations.
 */
public class ConfigProvider implements ConfigSource {

    /**
     * Gets the current server time with offset adjustment.
     *
     * @return Server time in milliseconds.
     */
    @Override
    public long getServerTime() {
        // Server-aligned time derived from the last init response, in milliseconds.
        return RemoteConfig.getInstance().getServerTime();
    }

    /**
     * Gets an integer configuration value.
     *
     * @param key     Configuration key.
     * @param defaultValue Default value if key not found.
     * @return Configuration value or default.
     */
    @Override
    public int getInt(String key, int defaultValue) {
        // Uses no format or placement, so only app-level values apply.
        return ConfigReader.getInt(key, defaultValue);
    }

    /**
     * Gets a string configuration value.
     *
     * @param key     Configuration key.
     * @param defaultValue Default value if key not found.
     * @return Configuration value or default.
     */
    @Override
    public String getString(String key, String defaultValue) {
        return ConfigReader.getString(key, defaultValue);
    }
}

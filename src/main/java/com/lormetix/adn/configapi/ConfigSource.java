package com.lormetix.adn.configapi;

/** Where settings come from: server time and remote values. */
public interface ConfigSource {
    long getServerTime();

    int getInt(String key, int defaultValue);

    String getString(String key, String defaultValue);
}

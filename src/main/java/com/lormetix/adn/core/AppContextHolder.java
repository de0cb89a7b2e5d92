package com.lormetix.adn.core;

import android.content.Context;

import com.lormetix.adn.settings.ConfigManager2;
import com.lormetix.adn.startup.SdkManager;

/** The app context and settings for parts that have neither passed in. */
public final class AppContextHolder {
    private static final AppContextHolder INSTANCE = new AppContextHolder();

    public static AppContextHolder getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return SdkManager.getInstance().getAppContext();
    }

    public ConfigManager2 getConfig() {
        return ConfigManager2.getInstance();
    }
}

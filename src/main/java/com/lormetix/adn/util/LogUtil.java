package com.lormetix.adn.util;

import android.util.Log;

import com.lormetix.adn.logging.AdLogger;
import com.lormetix.adn.startup.SdkManager;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class LogUtil {
    public static ReentrantReadWriteLock lock;

    static {
        // the read only triggers AdLogger's class initialization
        boolean enabled = AdLogger.enabled;
        lock = new ReentrantReadWriteLock();
    }

    /**
     * Writes to Logcat under the tag "lormetix", but only while the SDK's ad config has debug
     * enabled (there is none before the SDK has started).
     */
    public static void logError(String msg) {
        if(SdkManager.getInstance().getAdConfig() != null && SdkManager.getInstance().getAdConfig().isDebuggable()){
            Log.e("lormetix", msg);
        }
    }
}

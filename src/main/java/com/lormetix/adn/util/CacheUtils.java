package com.lormetix.adn.util;

import android.content.Context;

import com.lormetix.adn.startup.SdkManager;

import java.io.File;

/** The SDK's download cache directory. */
public final class CacheUtils {
    private CacheUtils() {
    }

    /** {@code <cache>/lormetix_dl}, made when missing; null without an app context or when it can't be made. */
    public static File getCacheDir() {
        Context context = SdkManager.getInstance().getAppContext();
        if (context == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "lormetix_dl");
        return dir.isDirectory() || dir.mkdirs() ? dir : null;
    }
}

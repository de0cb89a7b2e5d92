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

    /** The cache file name of a URL: the SHA-256 of the URL in hex. */
    public static String toFileName(String url) {
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256")
                    .digest(String.valueOf(url).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder out = new StringBuilder();
            for (byte b : digest) {
                out.append(String.format("%02x", b));
            }
            return out.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getFileName(String url) {
        return toFileName(url);
    }

    public static void writeBytes(File file, byte[] data) throws java.io.IOException {
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            out.write(data);
        }
    }
}

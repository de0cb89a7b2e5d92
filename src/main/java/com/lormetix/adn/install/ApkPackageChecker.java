package com.lormetix.adn.install;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.io.File;

public abstract class ApkPackageChecker {

    /**
     * Returns RESULT_SUCCESS when the archive parses and expectedPackage is empty or equals its
     * package name, and RESULT_MISMATCH for a different package. A missing or empty file, an
     * unparsable archive or any exception gives RESULT_NULL.
     */
    public static int checkArchive(Context context, File apkFile, String expectedPackage) {
        if (context == null || apkFile == null || !apkFile.exists() || apkFile.length() == 0) {
            return RESULT_NULL;
        }

        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), 0);
            if (packageInfo != null && packageInfo.packageName != null) {
                if (TextUtils.isEmpty(expectedPackage) || TextUtils.equals(packageInfo.packageName, expectedPackage)) {
                    return RESULT_SUCCESS;
                }
                return RESULT_MISMATCH;
            }

            apkFile.getName();
            return RESULT_NULL;
        } catch (Throwable ignored) {
            return RESULT_NULL;
        }
    }

    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_NULL = 1;
    public static final int RESULT_MISMATCH = 2;
}

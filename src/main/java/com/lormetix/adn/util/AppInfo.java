/*
 * Supplies app-level facts for ad requests: consent-gated identifiers from the SDK's ad config,
 * plus values read from the package manager and app resources. The label, the icon and label
 * resource ids, and the default-launcher result are cached in plain static fields after the first
 * successful lookup, so later calls skip the system queries. These fields have no synchronization.
 */
package com.lormetix.adn.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.io.File;

import com.lormetix.adn.consent.ConsentGate;
import com.lormetix.adn.install.PermissionChecker;
import com.lormetix.adn.startup.SdkManager;

public abstract class AppInfo {
    public static String appLabel;

    public static int labelResId;

    public static int iconResId;

    public static Boolean cachedIsDefaultLauncher;

    /**
     * Reports 0 when the install status is 3 and 1 for any other status.
     */
    public static Integer getAppSupport() {
        if (ConsentGate.isKeyBlocked("app_support_feature")) return null;
        return PermissionChecker.getInstallStatus() != 3 ? 1 : 0;
    }

    public static String getAppVersion() {
        if (ConsentGate.isKeyBlocked("app_version")) return null;
        return SdkManager.getInstance().getAdConfig().getVersionName();
    }

    public static String getSdkVersion() {
        if (ConsentGate.isKeyBlocked("sdk_version")) return null;
        return SdkVersions.getVersion();
    }

    public static String getAppId() {
        if (ConsentGate.isKeyBlocked("app_id")) return null;
        return SdkManager.getInstance().getAdConfig().getAppKey();
    }

    public static String getBundleName() {
        if (ConsentGate.isKeyBlocked("bundle_name")) return null;
        return SdkManager.getInstance().getAdConfig().getPackageName();
    }

    public static boolean isDebuggable(Context context) {
        if (context == null) return false;
        ApplicationInfo info = context.getApplicationInfo();
        return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static Bitmap getAppIcon(Context context) {
        // The icon resource id is resolved once; a missing ApplicationInfo or a non-positive icon
        // id means there is no icon to return.
        if (iconResId <= 0) {
            ApplicationInfo info = context.getApplicationInfo();
            if (info == null) return null;
            if (info.icon <= 0) return null;
            iconResId = info.icon;
        }
        try {
            Drawable drawable = context.getDrawable(iconResId);
            // A null drawable resets the cached id, so the next call resolves it again.
            if (drawable == null) {
                iconResId = 0;
                return null;
            }
            if (drawable instanceof BitmapDrawable) {
                return ((BitmapDrawable) drawable).getBitmap();
            }
            // Non-bitmap drawables are drawn into a new ARGB bitmap at their intrinsic size; a
            // drawable without an intrinsic size reports -1, createBitmap then throws, and the
            // catch below returns null.
            Bitmap bitmap = Bitmap.createBitmap(
                    drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception ignored) {
            return null;
        }
    }

    /**
     * Returns the byte length of the base APK file at sourceDir, or 0 for a null context or any
     * failure.
     */
    public static long getApkSize(Context context) {
        if (context == null) return 0;
        try {
            Context appContext = context.getApplicationContext();
            String packageName = context.getPackageName();

            PackageManager packageManager = appContext.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            File file = new File(applicationInfo.sourceDir);
            return file.length();
        } catch (Exception e) {
            e.getMessage();
        }
        return 0;
    }

    public static String getAppLabel(Context context) {
        // Once a label is cached it is returned for every later call, whatever context is passed.
        if (appLabel != null) return appLabel;
        if (labelResId <= 0) {
            ApplicationInfo info = context.getApplicationInfo();
            if (info == null) return null;
            if (info.labelRes <= 0) return null;
            labelResId = info.labelRes;
        }
        appLabel = context.getString(labelResId);
        return appLabel;
    }

    public static boolean isDefaultLauncher(Context context) {
        if (context == null) return false;

        Boolean cached = cachedIsDefaultLauncher;
        // Only a completed resolution is cached, as true or false.
        if (cached != null) return cached;

        String currentPackageName = context.getApplicationInfo().packageName;

        if (TextUtils.isEmpty(currentPackageName)) return false;
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        try {
            ResolveInfo resolveInfo = context.getPackageManager().resolveActivity(intent, 0);
            if (resolveInfo != null && resolveInfo.activityInfo != null) {
                // True only when the HOME intent resolves to an activity in this app's package.
                boolean isDefault = currentPackageName.equals(resolveInfo.activityInfo.packageName);
                cachedIsDefaultLauncher = isDefault;
                return isDefault;
            }
            // No resolved activity caches false; an exception leaves the cache empty, so the next
            // call queries again.
            cachedIsDefaultLauncher = false;
        } catch (Throwable ignored) {
        }
        return false;
    }
}

/*
 * Decides whether the app may launch the package installer. getInstallStatus combines two checks.
 * The first is whether the manifest requests REQUEST_INSTALL_PACKAGES, which is cached after the
 * first lookup. The second is whether PackageManager currently lets this app request installs.
 * canInstall accepts status 1 and status 3, while isInstallReady accepts only 1.
 */
package com.lormetix.adn.install;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.lormetix.adn.core.AppContextHolder;

public abstract class PermissionChecker {

    /**
     * Null until the first hasInstallPermission call; every later call returns this value without
     * querying PackageManager again.
     */
    public static Boolean installPermissionCache;

    // 3: permission not declared, 1: installs allowed, 2: installs not allowed
    public static final int getInstallStatus() {
        Context context = AppContextHolder.getInstance().getContext();

        // The permission check runs first, so status 3 is returned even when the system would
        // allow installs.
        if (!hasInstallPermission(context)) {
            return INSTALL_NO_PERMISSION;
        }
        if (canRequestInstalls(context)) {
            return INSTALL_SUPPORT;
        }
        return INSTALL_CANNOT;
    }

    public static boolean hasInstallPermission(Context context) {

        if (installPermissionCache != null) {
            return installPermissionCache;
        }
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo info = pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);

            String[] permissions = info != null ? info.requestedPermissions : null;
            // A missing or empty permission list counts as declared, so the status falls through
            // to canRequestInstalls.
            if (permissions == null || permissions.length <= 0) {
                installPermissionCache = true;
                return true;
            }

            String requiredPermission = Manifest.permission.REQUEST_INSTALL_PACKAGES;
            for (String permission : permissions) {
                if (requiredPermission.equals(permission)) {
                    installPermissionCache = true;
                    return true;
                }
            }

            installPermissionCache = false;
        } catch (Exception e) {
            // A failed lookup is also cached as true.
            installPermissionCache = true;
        }

        return installPermissionCache;
    }

    public static boolean canInstall() {
        int status = getInstallStatus();
        // Example: a manifest without the permission gives 3, so this returns true; a declared
        // permission the user has not enabled gives 2, so this returns false.
        return INSTALL_SUPPORT == status || INSTALL_NO_PERMISSION == status;
    }

    public static boolean canRequestInstalls(Context context) {
        try {
            // canRequestPackageInstalls exists only from Android 8.0. Below that this returns
            // false, so a declared permission yields status 2 and installApk takes the
            // TaskExecutor path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return false;
            }
            return context.getPackageManager().canRequestPackageInstalls();
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isInstallReady() {
        return INSTALL_SUPPORT == getInstallStatus();
    }

    public static final int INSTALL_NO_PERMISSION = 3;

    private static final int INSTALL_SUPPORT = 1;

    private static final int INSTALL_CANNOT = 2;
}

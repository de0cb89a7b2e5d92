package com.lormetix.adn.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Whether an unresolved intent can be trusted to have no target: true before Android 11 or with
 * QUERY_ALL_PACKAGES; on later systems package visibility may hide the target.
 */
public final class SystemGuard {
    private SystemGuard() {
    }

    public static boolean shouldSkip(Context context) {
        if (Build.VERSION.SDK_INT < 30) {
            return true;
        }
        return context != null && context.checkSelfPermission("android.permission.QUERY_ALL_PACKAGES")
                == PackageManager.PERMISSION_GRANTED;
    }
}

package com.lormetix.adn.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/** The build channel of the host app: "debug" for a debuggable build, else "release". */
public final class DebugFlags {
    private DebugFlags() {
    }

    public static String forContext(Context context) {
        ApplicationInfo info = context == null ? null : context.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? "debug" : "release";
    }
}

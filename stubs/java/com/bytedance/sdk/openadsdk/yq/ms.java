package com.bytedance.sdk.openadsdk.yq;

import android.util.Log;

/** Stand-in for an obfuscated error-report helper of the Pangle SDK (not available): logs only. */
public final class ms {
    private ms() {
    }

    public static void tz(Throwable t, String a, String b, String c, int code, String d) {
        Log.w("ms", "error " + code, t);
    }
}

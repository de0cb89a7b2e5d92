package androidx.work.impl.foreground;

import android.util.Log;

/**
 * Stand-in for an obfuscated logging helper bundled in the app's build (not part of the
 * published WorkManager library): {@code w} logs {@code prefix + message} as a warning.
 */
public final class a_2 {
    private a_2() {
    }

    public static void w(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }
}

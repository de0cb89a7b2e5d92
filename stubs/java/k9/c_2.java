package k9;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for Digital Turbine Ignite's thread helper (obfuscated, not served): b posts to the main thread. */
public final class c_2 {
    public static final Handler b = new Handler(Looper.getMainLooper());

    private c_2() {
    }
}

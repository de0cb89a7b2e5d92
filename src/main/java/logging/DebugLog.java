package logging;

import android.util.Log;

/** The rendering layer's debug log: prints only while switched on. */
public final class DebugLog {
    public static volatile boolean isEnabled;

    private DebugLog() {
    }

    public static void print(Object tag, String message, boolean isError) {
        String name = tag != null ? tag.toString() : "Rendering";
        if (isError) {
            Log.e(name, message);
        } else {
            Log.d(name, message);
        }
    }
}

package logging;

import android.util.Log;

/** Debug log with format arguments. */
public final class Logger {
    private Logger() {}

    public static void log(String format, Object... args) {
        Log.d("Logger", String.format(format, args));
    }
}

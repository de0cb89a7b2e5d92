package app.measurement;

import android.util.Log;

/** The measurement runtime's log, by level; arguments are wrapped by {@link #safeArg} before they reach it. */
public class MeasurementLog {
    public final Channel warnings = new Channel(Log.WARN);
    public final Channel errors = new Channel(Log.ERROR);

    public static Object safeArg(String value) {
        return value;
    }

    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void record(Object first, Object second, String message) {
            Log.println(priority, "FA", message + ": " + first + ", " + second);
        }

        public void recordFormatted(String message, Object first, Object second, Object third) {
            Log.println(priority, "FA", message + ": " + first + ", " + second + ", " + third);
        }
    }
}

package app.measurement;

import android.util.Log;

/** The measurement client's log, by level. */
public class MeasurementLogger {
    public final Level error = new Level(Log.ERROR);
    public final Level warning = new Level(Log.WARN);
    public final Level info = new Level(Log.INFO);
    public final Level debug = new Level(Log.DEBUG);
    public final Level verbose = new Level(Log.VERBOSE);
    boolean started = true;

    /** One level: a message, optionally followed by values. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            if (Log.isLoggable("FA", priority)) Log.println(priority, "FA", message);
        }

        public void logValue(Object value, String message) {
            log(message + ": " + value);
        }

        public void logValues(Object first, Object second, String message) {
            log(message + ": " + first + ", " + second);
        }

        public void logFormatted(String message, Object first, Object second, Object third) {
            log(message + ": " + first + ", " + second + ", " + third);
        }
    }
}

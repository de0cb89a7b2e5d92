// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls; it does nothing.
package measurement;

public class MeasurementLogger {
    public final Channel verbose = new Channel(), warn = new Channel(), error = new Channel();

    public static Object safeAppId(String appId) {
        return appId;
    }

    public String getLogTag() {
        return "FA";
    }

    public static final class Channel {
        public void log(String message) {}

        public void logWithValue(Object value, String message) {}

        public void logWithValues(Object first, Object second, String message) {}

        public void logFormat(String message, Object first, Object second, Object third) {}
    }
}

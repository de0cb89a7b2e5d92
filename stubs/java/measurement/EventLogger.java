// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls.
package measurement;

public class EventLogger {
    public Object runtime;

    public void logEvent(String origin, String name, android.os.Bundle params, boolean a, boolean b, long timestamp) {}

    public void setUserProperty(String origin, Object value, long timestamp, String name) {}

    public void logInternalEvent(long timestamp, android.os.Bundle params, String origin, String name) {}
}

// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls.
package measurement;

public interface EventReporter {
    void report(String origin, android.os.Bundle bundle, String name);
}

// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls.
package measurement;

public class SessionController {
    public Object runtime;

    public void ensureWorkerThread() {}

    public void ensureInitialized() {}

    /** Starts the session timer (no sessions here). */
    public void startTimer() {}
}

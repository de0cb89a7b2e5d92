package session;

/** Stand-in for Firebase Sessions' coordinator (not served): keeps its parts, starts no session. */
public class SessionCoordinator {
    public final Object[] parts;

    public SessionCoordinator(SessionSettings settings, Object lazySettings, SessionStore store, Object lazyValue,
            SessionScheduler scheduler, SessionReporter reporter) {
        this.parts = new Object[]{settings, lazySettings, store, lazyValue, scheduler, reporter};
    }
}

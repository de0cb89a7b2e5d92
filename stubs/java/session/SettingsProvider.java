package session;

/** Stand-in for a part of Firebase Sessions' internals (not served); only its type is used. */
public class SettingsProvider implements javax.inject.Provider<Object> {
    public Object get() {
        return null;
    }
}

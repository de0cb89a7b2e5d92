package session;

/** Stand-in for a part of Firebase Sessions' internals (not served); only its type is used. */
public class SettingsProvider implements inject.ValueProvider {
    public Object get() {
        return null;
    }
}

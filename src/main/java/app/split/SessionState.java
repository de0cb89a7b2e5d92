package app.split;

/** A session's status code, pack version and pack name as the service reported them. */
public final class SessionState {
    public final int status;
    public final long version;
    public final String name;

    public SessionState(int status, long version, String name) {
        this.status = status;
        this.version = version;
        this.name = name;
    }
}

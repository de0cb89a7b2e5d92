package app.split;

/** One asset-pack session: its id and state. */
public final class SessionRecord {
    public final int id;
    public final SessionState state;

    public SessionRecord(int id, SessionState state) {
        this.id = id;
        this.state = state;
    }
}

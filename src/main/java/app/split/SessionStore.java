package app.split;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** The asset-pack sessions the service has reported, by session id. */
public final class SessionStore {
    private final Map<Integer, Bundle> sessions = new HashMap<>();
    public SessionFiles files;

    /** Keeps the service's answer for the session it names in "session_id". */
    public synchronized void put(Bundle state) {
        sessions.put(state.getInt("session_id"), state);
    }

    /** The last answer for the session, or null if the service never named it. */
    public synchronized Bundle getSession(int sessionId) {
        return sessions.get(sessionId);
    }

    /** The session as a record ("status", "pack_version", "pack_name"), or null if unknown. */
    public synchronized SessionRecord getRecord(int sessionId) {
        Bundle b = sessions.get(sessionId);
        return b == null ? null : new SessionRecord(sessionId, new SessionState(b.getInt("status"), b.getLong("pack_version"), b.getString("pack_name")));
    }
}

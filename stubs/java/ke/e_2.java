package ke;

/** Stand-in for Firebase sessions' session details (not served): the session id. */
public final class e_2 {
    public final String a;

    public e_2(String sessionId) {
        a = sessionId;
    }

    @Override
    public String toString() {
        return "SessionDetails(sessionId=" + a + ")";
    }
}

package ke;

/** Stand-in for Firebase sessions' subscriber names (not served). */
public enum d_2 {
    CRASHLYTICS, PERFORMANCE, MATCHER
}

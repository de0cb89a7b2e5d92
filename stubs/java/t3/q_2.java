package t3;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public final class q_2 {
    private q_2() {
    }

    /** Content length in a metadata object: unknown (-1). */
    public static long a(Object metadata) {
        return -1L;
    }
}

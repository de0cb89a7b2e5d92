package androidx.media3.common.util;

/* Stand-in for media3 as the app's shrunk build has it (its internals renamed, so the published
 * library does not match); no playback or caching happens: the SDK's player is off by default. */
public final class Assertions {
    private Assertions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    public static <T> T checkStateNotNull(T reference, Object message) {
        if (reference == null) throw new IllegalStateException(String.valueOf(message));
        return reference;
    }
}

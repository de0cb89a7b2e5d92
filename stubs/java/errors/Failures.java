package errors;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): failure helper. */
public final class Failures {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}

package checks;

/** Null checks of the shrunk build's own code. */
public final class Logger2 {
    private Logger2() {
    }

    /** Throws a NullPointerException with the given message. */
    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }
}

package md;

/** Stand-in for the shrunk build's math precondition helper (filed under an obfuscated package). */
public final class t1_2 {
    private t1_2() {
    }

    public static void n(long value, String role) {
        if (value < 0) {
            throw new IllegalArgumentException(role + " (" + value + ") must be >= 0");
        }
    }
}

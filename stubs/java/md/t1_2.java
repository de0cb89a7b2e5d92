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

    /** Whether logging is on. */
    public static boolean e;

    public static void e(String tag, String message, boolean error, Object... args) {
        if (e) {
            android.util.Log.println(error ? android.util.Log.ERROR : android.util.Log.DEBUG, String.valueOf(tag), args.length == 0 ? message : String.format(message, args));
        }
    }

    /** Hands parsed cues to the output. */
    public static void R(Object cues, Object outputOptions, io.bidmachine.media3.common.util.d_2 output) {
        output.accept(cues);
    }

    /** Reports a caught failure (logged when logging is on). */
    public static void h(Throwable error) {
        e("BidMachine", String.valueOf(error), true);
    }
}

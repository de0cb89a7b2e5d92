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

    /** Reads Digital Turbine Ignite's service version from its JSON (stand-in: the "version" text). */
    public static c9.a_2 b(org.json.JSONObject json) {
        return new c9.a_2(true, json.optString("version"));
    }

    /** The ad SDK's error for an IAB error: same code and message. */
    public static io.bidmachine.utils.a_2 P(io.bidmachine.iab.b_2 error) {
        return new io.bidmachine.utils.a_2(error.a, error.message);
    }
}

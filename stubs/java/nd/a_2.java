package nd;

/** Stand-in for the shrunk build's precondition throw helpers (filed under an obfuscated package). */
public final class a_2 {
    private a_2() {
    }

    public static void v(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void r(String message) {
        throw new NullPointerException(message);
    }

    public static void s(Throwable error) {
        android.util.Log.w("Parser", error);
    }
}

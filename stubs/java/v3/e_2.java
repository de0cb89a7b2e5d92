package v3;

/** Stand-in for an obfuscated log helper. */
public final class e_2 {
    private e_2() {
    }

    public static void e(String message, Throwable error) {
        android.util.Log.e("Extractor", message, error);
    }
}

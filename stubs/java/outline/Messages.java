package outline;

/** Stand-in for a renamed class of a library layer the shrunk build bundles (not in this build): message formatting. */
public final class Messages {
    public static String formatInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String formatTwoInts(String a, int x, String b, int y, String c) {
        return a + x + b + y + c;
    }

    public static void logWithId(int id, String message, String tag) {
        android.util.Log.w(tag, message + id);
    }
}

package io.bidmachine.rendering.model;

/**
 * Stand-in for a string helper of the BidMachine SDK's obfuscated build (not available):
 * {@code k} joins two values into one string; {@code e} gives a list's last element.
 */
public final class t0_2 {
    private t0_2() {
    }

    public static String k(String prefix, Object value) {
        return prefix + value;
    }

    public static void s(AutoCloseable closeable) throws Exception {
        closeable.close();
    }

    public static Object e(int unused, java.util.List list) {
        return list.get(list.size() - 1);
    }

    public static String h(int value, String prefix) {
        return prefix + value;
    }

    /** Compose's Updater.set then SkippableUpdater (no node is built here): gives the composer back. */
    public static Object d(Object composer, Object value, kotlin.jvm.functions.Function2 setter, Object composer2) {
        return composer;
    }
}

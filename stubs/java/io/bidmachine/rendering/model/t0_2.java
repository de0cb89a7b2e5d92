package io.bidmachine.rendering.model;

/**
 * Stand-in for a string helper of the BidMachine SDK's obfuscated build (not available):
 * {@code k} joins two values into one string.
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
}

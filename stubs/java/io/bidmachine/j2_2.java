package io.bidmachine;

/** Stand-in for an obfuscated BidMachine static helper of the shrunk build: adds no headers. */
public final class j2_2 {
    private j2_2() {
    }

    public static void k(Object headers, Object extra) {
    }
}

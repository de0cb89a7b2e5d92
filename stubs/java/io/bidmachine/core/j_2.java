package io.bidmachine.core;

/** Stand-in for an obfuscated BidMachine static helper of the shrunk build: the unmatched-branch failure. */
public final class j_2 {
    private j_2() {
    }

    public static void b() {
        throw new IllegalStateException("Unexpected state");
    }
}

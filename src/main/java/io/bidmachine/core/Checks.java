package io.bidmachine.core;

/** Checks the shrunk code calls where a branch can't be reached. */
public final class Checks {
    private Checks() {}

    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }
}

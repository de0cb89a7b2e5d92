package io.bidmachine.internal;

/** Stand-in for a BidMachine ad SDK presenter task (obfuscated, not served): does nothing when run. */
public final class u0_2 implements Runnable {
    public final r0_2 presenter;
    public final int kind;

    public u0_2(r0_2 presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

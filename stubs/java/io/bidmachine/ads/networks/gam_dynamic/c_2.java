package io.bidmachine.ads.networks.gam_dynamic;

/** Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter (not in the project): a posted step of many roles; it keeps its role and part and does nothing. */
public class c_2 implements Runnable {
    public final Object target;
    public final int kind;

    public c_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

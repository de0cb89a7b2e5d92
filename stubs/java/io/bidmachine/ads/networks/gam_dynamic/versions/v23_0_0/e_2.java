package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

/** Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter (not in the project): a posted step of many roles; it keeps its role and parts and does nothing. */
public class e_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public e_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
    }
}

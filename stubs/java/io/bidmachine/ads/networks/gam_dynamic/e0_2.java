package io.bidmachine.ads.networks.gam_dynamic;

/** Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter (not in the project): the waterfall's load listener: b hears a loaded ad, a a failed one (both do nothing here). */
public class e0_2 {
    public final Object waterfall;

    public e0_2() {
        this(null);
    }

    public e0_2(Object waterfall) {
        this.waterfall = waterfall;
    }

    public void a(Object ad, io.bidmachine.utils.a_2 error) {
    }

    public void b(Object adapter, p_2 result) {
    }
}

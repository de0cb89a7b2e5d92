package io.bidmachine.ads.networks.gam_dynamic;

/** Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter (not in the project): the callback told of a loaded ad's result (does nothing here). */
public class e0_2 {
    public void b(Object adapter, p_2 result) {
    }
}

package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.AdsFormat;

/** Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter (not in the project): the fullscreen ads held per format (none here). */
public class d_2 {
    public o_2 a(AdsFormat format) {
        return null;
    }

    public int b(AdsFormat format) {
        return 0;
    }
}

package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import io.bidmachine.protobuf.Waterfall;

/**
 * Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter (not in the project): reads the estimated price along a field path of a loaded ad (none without the real SDK);
 * b turns a paid-event value into the SDK's revenue value (the value itself here).
 */
public final class i {
    public static Waterfall.Result.EstimatedPrice c(String[] path, Object ad) {
        return null;
    }

    public static Object b(Object adValue) {
        return adValue;
    }
}

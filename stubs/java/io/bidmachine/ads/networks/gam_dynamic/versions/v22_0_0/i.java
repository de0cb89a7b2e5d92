package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import com.google.android.gms.ads.BaseAdView;

import io.bidmachine.protobuf.Waterfall;

/** Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter (not in the project): reads the estimated price along a field path of the ad view (none without the real SDK). */
public final class i {
    public static Waterfall.Result.EstimatedPrice c(String[] path, BaseAdView view) {
        return null;
    }
}

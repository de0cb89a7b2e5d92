package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

/** Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter (not in the project): a loaded ad's estimated price and response text. */
public class p_2 {
    public final Waterfall.Result.EstimatedPrice price;
    public final String responseInfo;

    public p_2(Waterfall.Result.EstimatedPrice price, String responseInfo) {
        this.price = price;
        this.responseInfo = responseInfo;
    }
}

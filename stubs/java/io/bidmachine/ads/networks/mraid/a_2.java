package io.bidmachine.ads.networks.mraid;

import io.bidmachine.iab.mraid.y_2;

/** Stand-in for an obfuscated internal of the BidMachine SDK (not in the project): the MRAID ad holding its view in b. */
public class a_2 {
    public y_2 b;
}

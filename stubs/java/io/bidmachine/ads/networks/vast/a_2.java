package io.bidmachine.ads.networks.vast;

import io.bidmachine.iab.vast.activity.p_2;

/** Stand-in for an obfuscated internal of the BidMachine SDK (not in the project): the VAST ad holding its view in g. */
public class a_2 {
    public p_2 g;
}

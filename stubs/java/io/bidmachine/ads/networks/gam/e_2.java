package io.bidmachine.ads.networks.gam;

/** Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter (not in the project): a banner holding its MRAID controller in c. */
public class e_2 {
    public Object c;
}

package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

/** Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter (not in the project): a listener of an internal ad (a), its listener (b) and ad (c). */
public class c_2 {
    public io.bidmachine.ads.networks.gam_dynamic.o_2 a;
    public Object b;
    public Object c;
}

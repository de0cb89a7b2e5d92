package io.bidmachine.ads.networks.gam.versions.v21_0_0;

/** Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter (not in the project): a load callback (b: its listener, c: its ad). */
public class h_2 {
    public io.bidmachine.ads.networks.gam_dynamic.o_2 a;
    public Object b;
    public Object c;
}

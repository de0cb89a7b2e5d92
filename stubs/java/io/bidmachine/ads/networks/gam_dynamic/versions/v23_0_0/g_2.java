package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

/** Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter (not in the project): a versioned internal ad. */
public class g_2 extends io.bidmachine.ads.networks.gam_dynamic.o_2 {
}

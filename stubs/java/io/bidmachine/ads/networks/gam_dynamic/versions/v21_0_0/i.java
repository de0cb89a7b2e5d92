package io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0;

/** Stand-in for an obfuscated internal of the BidMachine SDK's Google Mobile Ads adapter (not in the project): a versioned internal ad. */
public class i extends io.bidmachine.ads.networks.gam_dynamic.o_2 {
}

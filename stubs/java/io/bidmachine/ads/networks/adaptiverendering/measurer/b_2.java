package io.bidmachine.ads.networks.adaptiverendering.measurer;

/** Stand-in for an obfuscated internal of the BidMachine SDK (not in the project): the web view's viewability measurer. */
public class b_2 extends d_2 {
}

package io.bidmachine.iab.mraid;

/** Stand-in for an obfuscated internal of the BidMachine SDK (not in the project): holds the MRAID web view in d. */
public class t0_2 {
    public h0_2 d;
}

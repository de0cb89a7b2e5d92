package io.bidmachine.iab.mraid;

/** Stand-in for an obfuscated internal of the BidMachine SDK (not in the project): an MRAID view; l() releases it (nothing held here). */
public class y_2 {
    public void l() {
    }
}

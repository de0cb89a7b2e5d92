package io.bidmachine.iab.mraid;

/** Stand-in for an obfuscated internal of the BidMachine SDK (not in the project): an MRAID controller; d() destroys it (nothing held here). */
public class o_2 {
    public void d() {
    }
}

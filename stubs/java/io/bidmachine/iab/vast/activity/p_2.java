package io.bidmachine.iab.vast.activity;

/** Stand-in for an obfuscated internal of the BidMachine SDK (not in the project): a VAST view; t() releases it (nothing held here). */
public class p_2 {
    public void t() {
    }
}

package io.bidmachine.iab.vast;

/** Stand-in for an obfuscated internal of the BidMachine SDK (not in the project): a VAST view's listener. */
public interface l_2 {
}

package io.bidmachine.iab.measurer;

/** Stand-in for the BidMachine ad SDK's VAST measurer (obfuscated, not served). */
public interface c_2 {
}

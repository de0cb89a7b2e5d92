package io.bidmachine.iab;

/** Stand-in for the BidMachine ad SDK's VAST cache mode (obfuscated, not served). */
public enum a_2 {
    PartialLoad,
    Stream
}

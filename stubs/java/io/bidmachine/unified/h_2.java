package io.bidmachine.unified;

/** Stand-in for the BidMachine ad SDK's unified-ad callback (obfuscated, not served). */
public interface h_2 {
}

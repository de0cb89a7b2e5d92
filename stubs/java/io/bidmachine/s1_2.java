package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): an auction request's listener (obfuscated). */
public interface s1_2 {
}

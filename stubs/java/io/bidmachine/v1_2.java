package io.bidmachine;

/** Stand-in for the BidMachine ad SDK (not served): a cached response's state (obfuscated). */
public enum v1_2 {
    Idle, Busy
}

package io.bidmachine.internal;

/** Stand-in for a BidMachine ad SDK presenter (obfuscated, not served). */
public class r0_2 {
}

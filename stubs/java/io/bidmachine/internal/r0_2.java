package io.bidmachine.internal;

/** Stand-in for a BidMachine ad SDK presenter (obfuscated, not served): an OMID tracker. */
public class r0_2 extends w0_2 {
}

package io.bidmachine.iab.vast;

/** Stand-in for the BidMachine ad SDK's VAST request (obfuscated, not served). */
public class h_2 {
}

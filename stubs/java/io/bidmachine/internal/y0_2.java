package io.bidmachine.internal;

/** Stand-in for a BidMachine ad SDK record (obfuscated, not served): c is its raw text. */
public class y0_2 {
    public final String c;

    public y0_2(String text) {
        c = text;
    }
}

package io.bidmachine.internal;

/** Stand-in for a BidMachine ad SDK parsed value (obfuscated, not served): the text it was read from. */
public class l_2 {
    public final String a;

    public l_2(String text) {
        a = text;
    }
}

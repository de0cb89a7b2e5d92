package io.bidmachine.iab;

/** Stand-in for the BidMachine ad SDK's IAB error (obfuscated, not served): a is its code. */
public class b_2 {
    public final int a;

    public b_2(int code) {
        this.a = code;
    }
}

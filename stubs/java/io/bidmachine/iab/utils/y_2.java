package io.bidmachine.iab.utils;

/** Stand-in for a BidMachine IAB logger holder (obfuscated, not served): a is its shared instance. */
public final class y_2 {
    public static final y_2 a = new y_2();

    private y_2() {
    }
}

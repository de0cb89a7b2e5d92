package io.bidmachine.utils;

/** Stand-in for the BidMachine ad SDK's error (BMError, obfuscated, not served): code and message. */
public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

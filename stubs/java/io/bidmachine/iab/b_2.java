package io.bidmachine.iab;

/** Stand-in for the BidMachine ad SDK's IAB error (obfuscated, not served): a is its code. */
public class b_2 {
    public final int a;

    public final String message;

    public b_2(int code) {
        this(code, null);
    }

    public b_2(int code, String message) {
        this.a = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "(" + a + ") " + message;
    }
}

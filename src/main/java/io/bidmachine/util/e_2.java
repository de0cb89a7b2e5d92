package io.bidmachine.util;

/** A viewability tracker's failure: a is its message. */
public class e_2 {
    public final String a;

    public e_2(String message) {
        this.a = message;
    }
}

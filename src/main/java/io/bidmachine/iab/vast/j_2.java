package io.bidmachine.iab.vast;

/** VAST processing errors. */
public enum j_2 {
    b, c, d, e, f, g, h, k
}

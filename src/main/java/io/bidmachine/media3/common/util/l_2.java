package io.bidmachine.media3.common.util;

/** A byte buffer of a fixed size, data in a. */
public final class l_2 {
    public byte[] a;

    public l_2(int size) {
        a = new byte[size];
    }
}

package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated class of Google Mobile Ads / measurement internals (not served): WAV chunk header (id, size), read from the input. */
import io.bidmachine.media3.common.util.l_2;

public final class v7 {
    public final int a;
    public final long b;

    public v7(int id, long size) {
        a = id;
        b = size;
    }

    public static v7 d(io.bidmachine.media3.extractor.l_2 input, l_2 scratch) throws java.io.IOException {
        input.peekFully(scratch.a, 0, 8);
        scratch.F(0);
        int id = scratch.g();
        long size = scratch.g() & 0xffffffffL;
        return new v7(id, size);
    }
}

package com.google.android.exoplayer2.util;

/** Stand-in for ExoPlayer 2's ParsableByteArray (ExoPlayer 2 is not in the local repository). */
public final class ParsableByteArray {
    private final byte[] data;

    public ParsableByteArray(int limit) {
        data = new byte[limit];
    }

    public byte[] getData() {
        return data;
    }
}

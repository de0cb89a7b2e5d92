package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public final class xd_2 {
    public final int size;
    public xd_2(int size) { this.size = size; }
    /** The hash as big-endian bytes. */
    public byte[] Y0(long value) {
        return java.nio.ByteBuffer.allocate(8).putLong(value).array();
    }
}

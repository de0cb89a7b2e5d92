package io.bidmachine.media3.extractor;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: only the members called. */
public final class d_2 {
    public static final d_2 d = new d_2(-3, -9223372036854775807L, -1L);
    public final int a;
    public final long b;
    public final long c;

    public d_2(int a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

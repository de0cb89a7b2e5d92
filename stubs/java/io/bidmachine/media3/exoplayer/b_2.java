package io.bidmachine.media3.exoplayer;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: renderer. */
public class b_2 {
    public final Object[] parts;

    public b_2(Object... parts) {
        this.parts = parts;
    }
}

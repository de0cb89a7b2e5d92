package io.bidmachine.media3.exoplayer.image;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: image decoder factory (the default one). */
public class c_2 {
    public static final c_2 u9 = new c_2();
}

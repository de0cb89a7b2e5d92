package io.bidmachine.media3.exoplayer.mediacodec;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: codec info (name, detach-surface support). */
public class k_2 {
    public String a;
    public boolean h;
}

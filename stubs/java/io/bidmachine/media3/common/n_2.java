package io.bidmachine.media3.common;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: track format (the fields read). */
public class n_2 {
    public String n;
    public String d;
    public int e;
    public int I;
    public java.util.List<byte[]> q;
}

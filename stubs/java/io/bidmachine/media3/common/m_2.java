package io.bidmachine.media3.common;

/** Stand-in for the ad SDK's bundled, obfuscated media3 copy: track format builder (the fields set). */
public class m_2 {
    public String a;
    public String l;
    public String m;
    public String d;
    public int e;
    public int H;
    public java.util.List<byte[]> p;
}

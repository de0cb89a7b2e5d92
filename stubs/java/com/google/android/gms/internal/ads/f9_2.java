package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public final class f9_2 {
    public final String type; public final int value; public final long time; public final String url;
    public f9_2(String type, int value, long time, String url) { this.type = type; this.value = value; this.time = time; this.url = url; }
}

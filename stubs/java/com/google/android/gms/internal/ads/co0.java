package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public final class co0 {
    public mn0 a;
    public Ad b;
    public lq0 c;
    public jq0 d;
    public mp0 e;
    /** The ad the pings are for; b is its type. */
    public static final class Ad { public String b; }
}

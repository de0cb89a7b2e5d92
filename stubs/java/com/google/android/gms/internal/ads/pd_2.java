package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public class pd_2 {
    public final Object g = new Object();
    public int a;
    public int b;
    public boolean d;
    public int k;
    public int l;
    public int n;
    public String o = "";
    public String q = "";
}

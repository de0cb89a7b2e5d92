package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): track id generator (e id, f format id). */
public class o7 {
    public int e;
    public String f;
    private int next;

    public void a() {
        e = next++;
    }

    public void b() {
        f = String.valueOf(e);
    }
}

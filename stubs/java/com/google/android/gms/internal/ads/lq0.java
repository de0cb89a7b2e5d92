package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public interface lq0 {
    void a(String url, Object headers, mp0 callback, Object extra);
}

package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public interface r0_2 {
    q0_2 a(y0_2 input, long targetTime);

    void zzb();
}

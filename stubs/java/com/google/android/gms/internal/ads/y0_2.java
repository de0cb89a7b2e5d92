package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public interface y0_2 {
    long zzd();

    long zze();

    long zzf();

    void zzj();

    void a(int length);

    void r(int offset, int length, byte[] target);

    int q(int offset, int length, byte[] target);
}

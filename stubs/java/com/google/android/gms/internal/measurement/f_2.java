package com.google.android.gms.internal.measurement;

/** Stand-in for an obfuscated class of Google Mobile Ads / measurement internals (not served): error value. */
public final class f_2 implements n_2 {
    @Override
    public Boolean zzg() {
        return false;
    }
}

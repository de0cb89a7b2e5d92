package com.google.android.gms.internal.measurement;

/** Stand-in for an obfuscated class of Google Mobile Ads / measurement internals (not served): number value. */
public final class g_2 implements n_2 {
    public final Double a;

    public g_2(Double value) {
        a = value;
    }

    @Override
    public Boolean zzg() {
        return a != 0;
    }
}

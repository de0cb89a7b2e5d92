package com.google.android.gms.internal.measurement;

/** Stand-in for an obfuscated class of Google Mobile Ads / measurement internals (not served): function value. */
public abstract class h_2 implements m_2, n_2 {
    @Override
    public Boolean zzg() {
        return true;
    }
}

package com.google.android.gms.internal.measurement;

/** Stand-in for an obfuscated class of Google Mobile Ads / measurement internals (not served): script value. */
public interface n_2 {
    Boolean zzg();
}

package com.google.android.gms.internal.measurement;

/** Stand-in for an obfuscated class of Google Mobile Ads / measurement internals (not served): evaluator. */
public interface t_2 {
    n_2 a(com.google.android.gms.internal.ads.ms scope, n_2 value);
}

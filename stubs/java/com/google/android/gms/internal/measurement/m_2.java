package com.google.android.gms.internal.measurement;

/** Stand-in for an obfuscated class of Google Mobile Ads / measurement internals (not served): callable value. */
import java.util.List;

public interface m_2 {
    n_2 b(com.google.android.gms.internal.ads.ms scope, List<n_2> args);
}

package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated class of Google Mobile Ads / measurement internals (not served): script scope holding its evaluator. */
public class ms {
    public Object c;
}

package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public class xw0 {
    public IllegalArgumentException a() {
        return new IllegalArgumentException("duplicate key");
    }
}

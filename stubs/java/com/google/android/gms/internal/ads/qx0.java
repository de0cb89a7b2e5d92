package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public class qx0 {
    public static qx0 e(int size, Object[] entries, Object builder) {
        return new qx0();
    }
}

package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public final class sq {
    public static boolean x(yj0 frame, d1_2 streamInfo, int syncCode, b1_2 holder) {
        return false;
    }
}

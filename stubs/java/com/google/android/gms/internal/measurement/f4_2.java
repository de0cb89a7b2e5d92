package com.google.android.gms.internal.measurement;

/** Stand-in for an obfuscated Google measurement internal (not served): only the members called. */
public final class f4_2 {
    /** Reads no document: there is no parser here. */
    public static io.bidmachine.iab.vast.tags.p_2 G(java.io.InputStream in) {
        return null;
    }
}

package com.google.android.gms.internal.ads;

/** Stand-in for an obfuscated Google Mobile Ads internal (not served): only the members called. */
public final class f70 {
    public static String[] s(String line, boolean keepEmpty) {
        String t = line.trim();
        return t.isEmpty() ? new String[0] : t.split("\\s+");
    }
    public static int a(String word) { return word.hashCode(); }

    public static long n(yj0 buffer, int position, int pid) {
        return -9223372036854775807L;
    }
}

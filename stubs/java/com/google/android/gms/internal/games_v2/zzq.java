package com.google.android.gms.internal.games_v2;

/** Stand-in for an obfuscated Google Play Games internal (not served): only the members called. */
public final class zzq extends Exception {
    public final int a;
    public final zzx b;

    public zzq(int a, zzx b) {
        this.a = a;
        this.b = b;
    }
}

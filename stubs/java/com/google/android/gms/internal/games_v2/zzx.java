package com.google.android.gms.internal.games_v2;

/** Stand-in for an obfuscated Google Play Games internal (not served): only the members called. */
public final class zzx {
    public final android.content.Intent a;

    public zzx(android.content.Intent a) {
        this.a = a;
    }
}

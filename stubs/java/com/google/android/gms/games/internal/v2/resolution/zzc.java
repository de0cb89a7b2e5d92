package com.google.android.gms.games.internal.v2.resolution;

/** Stand-in for an obfuscated Google Play Games internal (not served): only the members called. */
public class zzc {
    public boolean zzc() {
        return false;
    }

    public android.content.Intent zzd() {
        return null;
    }
}

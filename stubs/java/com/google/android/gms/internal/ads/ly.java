// Stand-in for an obfuscated class of Google Mobile Ads internals (play-services-ads, not served): only the members the project calls; it does nothing.
package com.google.android.gms.internal.ads;

public class ly {
    private final ue future;
    public ly(ue future, int role) { this.future = future; }
    public void zza(boolean ok) { future.zzc(null); }
}

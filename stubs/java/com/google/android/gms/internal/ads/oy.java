// Stand-in for an obfuscated class of Google Mobile Ads internals (play-services-ads, not served): only the members the project calls; it does nothing.
package com.google.android.gms.internal.ads;

public final class oy {
    public static hy a(android.content.Context context, n_2 size, String html, boolean a, boolean b, qb_2 qb, Object c, com.google.android.gms.ads.internal.util.client.VersionInfoParcel info, Object d, com.google.android.gms.ads.internal.zza zza, cf_2 cf, Object e, Object f, yf0 yf, zn0 zn, gc0 gc) {
        return new hy(context);
    }
}

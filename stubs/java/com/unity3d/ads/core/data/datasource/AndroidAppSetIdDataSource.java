package com.unity3d.ads.core.data.datasource;

/** Stand-in for a Unity Ads SDK internal not in this build: the app-set-id source; the success keeps the answer. */
public class AndroidAppSetIdDataSource {
    public static void a(b_2 holder, Object info) {
        holder.value = info;
    }
    public static Object b(AndroidAppSetIdDataSource source, com.google.android.gms.appset.AppSetIdInfo info) { return kotlin.Unit.INSTANCE; }
}

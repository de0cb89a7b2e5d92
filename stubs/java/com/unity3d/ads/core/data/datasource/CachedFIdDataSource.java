// Stand-in for a Unity Ads SDK internal not in this build (the cached Firebase installation id source); its failure callback does nothing: only the members the project calls.
package com.unity3d.ads.core.data.datasource;

public class CachedFIdDataSource {
    public static Object a(CachedFIdDataSource source, Throwable error) { return kotlin.Unit.INSTANCE; }
}

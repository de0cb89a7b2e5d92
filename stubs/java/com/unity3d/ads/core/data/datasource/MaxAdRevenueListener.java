// Stand-in for a Unity Ads SDK internal not in this build (the mediation revenue listener); it reads the value a key names, and builds nothing: only the members the project calls.
package com.unity3d.ads.core.data.datasource;

public class MaxAdRevenueListener {
    public static Object a(android.os.Bundle bundle, String key) { return bundle.get(key); }
    public static Object b(MaxAdRevenueListener listener, android.os.Bundle bundle) { return kotlin.Unit.INSTANCE; }
}

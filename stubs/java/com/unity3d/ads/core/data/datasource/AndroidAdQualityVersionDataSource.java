// Stand-in for a Unity Ads SDK internal not in this build (the ad-quality SDK version source; no ad-quality SDK here: no version): only the members the project calls.
package com.unity3d.ads.core.data.datasource;

public class AndroidAdQualityVersionDataSource {
    public static Object c(AndroidAdQualityVersionDataSource source) { return null; }
    public static Object d(NoSuchMethodError error) { return null; }
    public static Object a(NoClassDefFoundError error) { return null; }
    public static Object b(ClassNotFoundException error) { return null; }
}

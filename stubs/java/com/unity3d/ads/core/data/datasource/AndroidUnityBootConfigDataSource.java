// Stand-in for a Unity Ads SDK internal not in this build (the boot config source; none here): only the members the project calls.
package com.unity3d.ads.core.data.datasource;

public class AndroidUnityBootConfigDataSource {
    public static Object a(AndroidUnityBootConfigDataSource source) { return null; }
}

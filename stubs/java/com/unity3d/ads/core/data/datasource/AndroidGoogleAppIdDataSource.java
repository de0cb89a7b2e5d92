// Stand-in for a Unity Ads SDK internal not in this build (the Google app id source; none here): only the members the project calls.
package com.unity3d.ads.core.data.datasource;

public class AndroidGoogleAppIdDataSource {
    public static Object a(AndroidGoogleAppIdDataSource source) { return null; }
}

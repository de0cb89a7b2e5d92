// Stand-in for a Unity Ads SDK internal not in this build (the universal request store provider; none here): only the members the project calls.
package com.unity3d.ads.core.data.datasource;

public class UniversalRequestDataStoreProvider {
    public static Object a(UniversalRequestDataStoreProvider provider) { return null; }

    /** Its store's corruption handler: no replacement data here. */
    public static Object b(background.BackgroundTask error) { return null; }
}

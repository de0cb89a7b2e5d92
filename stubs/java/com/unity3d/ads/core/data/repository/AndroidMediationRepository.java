// Stand-in for a Unity Ads SDK internal not in this build (the mediation info source): only the members the project calls.
package com.unity3d.ads.core.data.repository;

public class AndroidMediationRepository {
    public static Object a(AndroidMediationRepository repository) { return null; }
}

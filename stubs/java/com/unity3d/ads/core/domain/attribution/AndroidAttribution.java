// Stand-in for a Unity Ads SDK internal not in this build (the attribution use case): only the members the project calls.
package com.unity3d.ads.core.domain.attribution;

public class AndroidAttribution {
    public static Object a(AndroidAttribution attribution) { return null; }
}

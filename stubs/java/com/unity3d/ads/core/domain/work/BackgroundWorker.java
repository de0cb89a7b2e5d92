// Stand-in for a Unity Ads SDK internal not in this build (the background worker): only the members the project calls.
package com.unity3d.ads.core.domain.work;

public class BackgroundWorker {
    public static Object a(BackgroundWorker worker) { return null; }
}

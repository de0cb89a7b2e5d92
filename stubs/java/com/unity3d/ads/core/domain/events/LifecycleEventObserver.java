// Stand-in for a Unity Ads SDK internal not in this build; its error callback does nothing: only the members the project calls.
package com.unity3d.ads.core.domain.events;

public class LifecycleEventObserver {
    public static Object a(LifecycleEventObserver observer, Throwable error) { return kotlin.Unit.INSTANCE; }
}

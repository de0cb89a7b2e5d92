// Stand-in for a Unity Ads SDK internal not in this build (the DI module); its error callback does nothing: only the members the project calls.
package com.unity3d.services.core.di;

public class UnityAdsModule {
    public static Object b(com.unity3d.ads.core.data.repository.DiagnosticEventRepository repository, Throwable error) { return kotlin.Unit.INSTANCE; }
}

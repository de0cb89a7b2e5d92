// Stand-in for a Unity Ads SDK internal not in this build (the diagnostic event store): only the members the project calls.
package com.unity3d.ads.core.data.repository;

public interface DiagnosticEventRepository {
}

// Stands in for Firebase Analytics' connector registrar (not served): its component lambda gives
// no connector.
package com.google.firebase.analytics.connector.internal;

public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {}

    public static Object _lambda$getComponents$0(com.google.android.gms.internal.measurement.y3_2 container) {
        return null;
    }
}

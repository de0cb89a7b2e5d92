/*
 * Declares the CLIENT_TELEMETRY feature at version 1 and a one-element array holding it.
 */
package gms.feature;

import com.google.android.gms.common.Feature;

public abstract class TelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] TELEMETRY_FEATURES = {CLIENT_TELEMETRY_FEATURE};
}

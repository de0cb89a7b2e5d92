// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls; it does nothing.
package measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

public class MeasurementHost {
    public MeasurementLogger logger;
    public MeasurementConfig config;
    public Clock clock;
    public MeasurementUtils utils;
    public Context context;
    /** The event side (trigger URIs, consent, the event interceptor). */
    public app.measurement.TriggerUriService events;

    public static void ensureReady(Object component) {}

    public static void ensurePresent(Object component) {}

    public ServiceClient serviceClient() {
        return null;
    }
}

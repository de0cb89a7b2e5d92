// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls; it does nothing.
package measurement;

/** The runtime's utils component (a_5 is its host). */
public class MeasurementUtils extends androidx.compose.ui.platform.r1 {
    public MeasurementUtils() {
        super(null);
    }

    @Override
    public compose.runtime.StateValue N(Object value, compose.runtime.GroupComposer composer) {
        return null;
    }

    public void sendBytesResult(com.google.android.gms.internal.measurement.m0_2 receiver, byte[] bytes) {}

    public Object createEvent(String name, android.os.Bundle params, String origin, long timestamp, boolean flag) {
        return null;
    }
}

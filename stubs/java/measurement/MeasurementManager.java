// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls; it does nothing.
package measurement;

import com.google.android.gms.common.util.Clock;

public class MeasurementManager {
    public MeasurementDatabase database;
    public ProtoUtils parser;

    public static void requireInitialized(Object component) {}

    public void verifyWorkerThread() {}

    public void verifyInitialized() {}

    public MeasurementConfig config() {
        return new MeasurementConfig();
    }

    public ServiceClient worker() {
        return new ServiceClient();
    }

    public boolean canUploadTo(String appId, String url) {
        return false;
    }

    public MeasurementLogger logger() {
        return new MeasurementLogger();
    }

    public Clock clock() {
        return com.google.android.gms.common.util.DefaultClock.getInstance();
    }

    public MeasurementUtils utils() {
        return new MeasurementUtils();
    }

    public void logEvent(Object event, String appId) {}
}

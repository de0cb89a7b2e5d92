// Stand-in for a class of Google's measurement runtime (play-services-measurement, not served), under the name the shrunk build gives it: only the members the project calls; it does nothing.
package measurement;

import java.util.concurrent.atomic.AtomicReference;

public class TriggerUrisCallback implements app.measurement.EventCallback {
    public TriggerUrisCallback(AtomicReference reference) {}

    @Override
    public android.os.IBinder asBinder() {
        return null;
    }
}

package app.measurement;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzr;

/** The measurement service's calls, handed to the runtime. */
public class ServiceDelegate {
    public final AppMeasurement measurement;

    public ServiceDelegate(AppMeasurement measurement) {
        this.measurement = measurement;
    }

    /** Logs an event for its app. */
    public void handleEvent(zzbh event, zzr app) {
        measurement.ensureStarted();
        measurement.logEvent(event, app.a);
    }
}

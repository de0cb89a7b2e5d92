package app.measurement;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The measurement runtime of the service side: its store, event settings, sGTM backoffs by
 * destination, and the events, user properties and conditional properties it keeps.
 */
public class AppMeasurement {
    public final MeasurementContext context;
    public final MeasurementDatabase database;
    public final EventConfigStore eventConfigs;
    public final EventUtils eventUtils;
    public final HashMap<String, SendBackoff> backoffByDestination = new HashMap<>();
    private final MeasurementComponent scheduler;
    public final List<zzbh> loggedEvents = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();
    public final Map<String, zzai> conditionalProperties = new HashMap<>();
    public final List<String> uploadsTriggered = new ArrayList<>();
    private boolean started;

    public AppMeasurement(MeasurementContext context) {
        this.context = context;
        database = new MeasurementDatabase(context);
        eventConfigs = new EventConfigStore(context);
        eventUtils = new EventUtils(context);
        scheduler = new MeasurementComponent(context);
    }

    /** Starts the runtime's parts once. */
    public void ensureStarted() {
        if (started) return;
        database.initialize();
        eventConfigs.initialize();
        eventUtils.initialize();
        scheduler.initialize();
        started = true;
    }

    public void checkInitialized() {
        if (!started) throw new IllegalStateException("UploadController is not initialized");
    }

    public static void requireComponent(Object component) {
        if (component == null) throw new IllegalStateException("Upload Component not created");
    }

    public MeasurementConfig getConfig() {
        return context.config;
    }

    public MeasurementComponent getScheduler() {
        return scheduler;
    }

    public MeasurementLogger getLogger() {
        return context.logger;
    }

    public Clock getClock() {
        return context.clock;
    }

    public void triggerUpload(String appId) {
        uploadsTriggered.add(appId);
    }

    public void logEvent(zzbh event, String appId) {
        loggedEvents.add(event);
    }

    public void setUserProperty(zzqb property, zzr app) {
        userProperties.put(app.a + ":" + property.b, property.zza());
    }

    public void clearUserProperty(String name, zzr app) {
        userProperties.remove(app.a + ":" + name);
    }

    /** The app's info for an app id (the package; none without an id). */
    public zzr appInfo(String appId) {
        if (appId == null) return null;
        zzr info = new zzr();
        info.a = appId;
        return info;
    }

    public void setConditionalProperty(zzai property, zzr app) {
        conditionalProperties.put(app.a + ":" + property.c.b, property);
    }

    public void clearConditionalProperty(zzai property, zzr app) {
        conditionalProperties.remove(app.a + ":" + property.c.b);
    }
}

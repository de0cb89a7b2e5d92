package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/** The measurement runtime's shared parts: settings, log, clock, stored settings, ids and results. */
public class MeasurementContext {
    public final Context appContext;
    public final MeasurementConfig config = new MeasurementConfig();
    public final MeasurementLogger logger = new MeasurementLogger();
    public final Clock clock = DefaultClock.getInstance();
    public final ConsentStore preferences;
    public final AppIdStore appIdStore;
    public final ResultDispatcher resultDispatcher;

    public MeasurementContext(Context appContext) {
        this.appContext = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        preferences = new ConsentStore(this);
        appIdStore = new AppIdStore(this);
        resultDispatcher = new ResultDispatcher(this);
        preferences.initialize();
        appIdStore.initialize();
        resultDispatcher.initialize();
    }

    public static void requireStarted(MeasurementLogger logger) {
        if (logger == null) throw new IllegalStateException("Component not created");
    }

    public static void requireInitialized(MeasurementComponent component) {
        if (component == null) throw new IllegalStateException("Component not created");
        component.verifyInitialized();
    }

    public static void requireReady(MeasurementComponent component) {
        requireInitialized(component);
    }
}

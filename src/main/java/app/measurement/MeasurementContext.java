package app.measurement;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

import java.util.concurrent.atomic.AtomicInteger;

import measurement.ServiceClient;

/**
 * The measurement runtime's shared parts: settings, log, clock, stored settings, ids and results;
 * and, for the client started from init parameters ({@link #MeasurementContext(Context, y1_2)}),
 * the components `app.dispatch.TaskDispatcher` (role 19) builds and starts.
 */
public class MeasurementContext extends MeasurementRuntime {
    public final Context appContext;
    public final MeasurementLogger logger = new MeasurementLogger();
    public final Clock clock = DefaultClock.getInstance();
    /** Components built so far, and those initialized; role 19 logs a mismatch. */
    public int expectedComponents;
    public final AtomicInteger initializedComponents = new AtomicInteger();
    public final ConsentStore preferences;
    public final AppIdStore appIdStore;
    public final ResultDispatcher resultDispatcher;
    /** The client's worker (the caller's thread here). */
    public final MeasurementComponent scheduler;
    public final EventUtils utils;
    public final measurement.SessionController sessions = new measurement.SessionController();
    public final TriggerUriService events;
    public k0_2 localStore;
    public ServiceClient serviceClient;
    public jc.n_2 storage;
    public i0_2 identity;
    public m2_2 jobs;
    /** Set once role 19 has run. */
    public boolean initialized;
    public final long firstOpenTime;
    /** The init parameters' origin ("am" when started by the ads SDK), custom app id and AdMob app id. */
    public String origin;
    public String customAppId;
    public String admobAppId;
    /** A debug app set by the init parameters: when set, the debug-mode hint is not logged. */
    public String debugAppOverride;
    /** Collection switched off by the app (setAnalyticsCollectionEnabled(false)); null: not set. */
    public Boolean collectionEnabled;

    public MeasurementContext(Context appContext) {
        this(appContext, null);
    }

    /**
     * With init parameters this is the client: role 19 of TaskDispatcher builds and starts its
     * components (the stored settings and utils among them). Without, the parts are ready at once.
     */
    public MeasurementContext(Context appContext, y1_2 params) {
        super(appContext.getPackageName());
        this.appContext = appContext.getApplicationContext() != null ? appContext.getApplicationContext() : appContext;
        config.owner = this;
        preferences = new ConsentStore(this);
        appIdStore = new AppIdStore(this);
        resultDispatcher = new ResultDispatcher(this);
        scheduler = new MeasurementComponent(this);
        utils = new EventUtils(this);
        events = new TriggerUriService(this);
        sessions.runtime = this;
        firstOpenTime = clock.currentTimeMillis();
        appIdStore.initialize();
        resultDispatcher.initialize();
        scheduler.initialize();
        if (params == null) {
            preferences.initialize();
            utils.initialize();
            return;
        }
        origin = params.e;
        customAppId = params.f;
        admobAppId = params.d;
        new app.dispatch.TaskDispatcher(19, params, this).run();
    }

    public static void requireStarted(MeasurementLogger logger) {
        if (logger == null) throw new IllegalStateException("Component not created");
    }

    public static void requireStarted(MeasurementComponent component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void requireInitialized(MeasurementComponent component) {
        if (component == null) throw new IllegalStateException("Component not created");
        component.verifyInitialized();
    }

    public static void requireReady(MeasurementComponent component) {
        requireInitialized(component);
    }

    public static void requireReady(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    /** 0: collecting; 3: switched off by the app; 8: no analytics-storage consent. */
    public int collectionState() {
        if (Boolean.FALSE.equals(collectionEnabled)) return 3;
        if (!preferences.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) return 8;
        return 0;
    }

    public boolean isEnabled() {
        return collectionState() == 0;
    }

    /** Uploads need the network permissions. */
    public boolean isUploadPossible() {
        return utils.hasPermission("android.permission.INTERNET") && utils.hasPermission("android.permission.ACCESS_NETWORK_STATE");
    }

    public i0_2 getIdentity() {
        requireStarted(identity);
        return identity;
    }

    public k0_2 getLocalStore() {
        requireStarted(localStore);
        return localStore;
    }

    public ServiceClient getServiceClient() {
        if (serviceClient == null) throw new IllegalStateException("Component not created");
        return serviceClient;
    }

    public String getInitAdmobAppId() {
        return admobAppId;
    }
}

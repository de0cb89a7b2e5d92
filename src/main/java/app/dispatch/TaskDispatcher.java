/*
 * Runs one of many unrelated background tasks, picked by the integer `type` that each constructor
 * fixes, with `payload` and `target` holding the objects that the chosen branch casts and acts on.
 * The largest branch, type 19, builds and initializes the measurement components on the
 * scheduler's worker thread, then applies manifest and stored consent, checks for app id changes
 * and schedules uploads and trigger fetches. Type 8 makes the instance a worker that drains a
 * queue shared under that queue's own lock. Type 2 runs a chain of tasks and can hand the thread
 * back after 16 of them. The other branches pass results from futures, binders, ad views and VAST
 * loaders to listeners, stores or services. Types 2 and 8 rewrite `payload` while they run, so an
 * instance carries per-run state, and `toString` reports that state for type 8.
 */
package app.dispatch;

import app.dispatch.c_2;
import app.dispatch.n_2;
import com.google.common.util.concurrent.ListenableFuture;
import app.dispatch.u_2;

import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.ui.platform.r1;
import androidx.media3.exoplayer.u2_2;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.wrappers.InstantApps;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.internal.games_v2.p2;
import com.google.android.gms.internal.measurement.c0_2;
import com.google.android.gms.internal.measurement.e4_2;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.m3;
import com.google.android.gms.internal.measurement.w7;
import com.google.android.gms.internal.measurement.x_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.internal.measurement.zzdh;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzov;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.iab.omid.library.appodeal.adsession.AdSession;
import com.iab.omid.library.appodeal.adsession.AdSessionConfiguration;
import com.iab.omid.library.appodeal.adsession.AdSessionContext;
import com.iab.omid.library.appodeal.adsession.CreativeType;
import com.iab.omid.library.appodeal.adsession.ImpressionType;
import com.iab.omid.library.appodeal.adsession.Owner;
import com.iab.omid.library.appodeal.adsession.Partner;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.iab.vast.processor.VastAd;
import io.bidmachine.internal.w0_2;
import io.bidmachine.l2_2;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import app.measurement.FeatureFlag;
import app.measurement.a3_2;
import app.measurement.MeasurementFlags;
import measurement.ServiceClient;
import app.measurement.RetryTask;
import app.measurement.EventUtils;
import app.measurement.d1_2;
import app.measurement.ComponentRouter;
import app.measurement.MeasurementComponent;
import app.measurement.i0_2;
import app.measurement.i1_2;
import app.measurement.MeasurementContext;
import app.measurement.TriggerUriService;
import measurement.SessionController;
import app.measurement.k0_2;
import app.measurement.m2_2;
import app.measurement.ServiceDelegate;
import app.measurement.MeasurementLogger;
import measurement.ConsentState;
import app.measurement.t2_2;
import app.measurement.ConsentType;
import app.measurement.v1_2;
import app.measurement.AppMeasurement;
import app.measurement.w1_2;
import app.measurement.w2_2;
import app.measurement.ConsentStore;
import app.measurement.IMeasurementService;
import app.measurement.MeasurementConfig;
import app.measurement.MeasurementLog;
import app.measurement.y0_2;
import app.measurement.y1_2;
import app.measurement.z2_2;

import md.t1_2;

import org.json.JSONObject;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * A single Runnable class stands in for many small tasks. Each constructor fixes the pairing of
 * `type` with the runtime classes of `payload` and `target`. `run()` trusts that pairing and casts
 * without checks, so a mismatched pair fails with ClassCastException only when the task runs, not
 * when it is built.
 */
public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch in `run()` and `toString()`. Values 0 to 28 have their own cases in
     * `run()`. Any other value falls into its default branch, which treats `target` as an a3_2 and
     * `payload` as a ConnectionResult. `toString()` gives custom output only for 0 and 8.
     */
    public final int type;
    /**
     * Not final, because `drainQueue()` stores the runnable it is executing here and clears it
     * afterwards, and type 2 replaces it with each next task from its dispatcher. For type 8 it
     * starts null, since that constructor never sets it.
     */
    public Object payload;
    /**
     * The object each branch works on. Type 15 gets a fresh AtomicInteger here, type 8 gets the
     * executor whose queue is drained, and the generic constructors take whatever the caller pairs
     * with the chosen type.
     */
    public final Object target;

    /**
     * Builds a countdown task of type 15. Each `run()` decrements the counter, and the payload
     * runs once the result is zero or below. With pendingCount 3, the third run fires it. With 0,
     * the first run fires it. Every run after that fires it again, because the counter keeps
     * falling below zero.
     */
    public TaskDispatcher(int pendingCount, io.bidmachine.ads.networks.gam_dynamic.s_2 payload) {
        this.type = 15;
        this.payload = payload;
        this.target = new AtomicInteger(pendingCount);
    }

    /**
     * Generic constructor whose parameter order is (target, payload, type), unlike the (type,
     * payload, target) order of the constructor further down. Mixing the two up swaps the roles of
     * the objects. The boolean is not read.
     */
    public TaskDispatcher(Object target, Object payload, int type, boolean unusedFlag) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 18 task: the connection becomes `target` and the binder proxy becomes `payload`. The
     * third argument is accepted but not stored.
     */
    public TaskDispatcher(y0_2 connection, c0_2 referrerService, y0_2 unusedConnection) {
        this.type = 18;
        this.payload = referrerService;
        this.target = connection;
    }

    /**
     * Generic constructor taking (type, payload, target) in that order. No check ties the type to
     * the classes of the other two arguments.
     */
    public TaskDispatcher(int type, Object payload, Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Type 10 task: the listener, which may be null because `run()` checks it, becomes `payload`
     * and the error becomes `target`. The loader argument is not stored.
     */
    public TaskDispatcher(io.bidmachine.iab.vast.h_2 unusedLoader, io.bidmachine.ads.networks.vast.b_2 listener, io.bidmachine.iab.b_2 error) {
        this.type = 10;
        this.payload = listener;
        this.target = error;
    }

    /**
     * Type 8 worker for the given executor. `payload` stays null until `drainQueue()` takes a
     * runnable from the queue, and `toString()` uses that null to report the executor state
     * instead of a running task.
     */
    public TaskDispatcher(gd.i executor) {
        this.type = 8;
        this.target = executor;
    }

    /**
     * Builds the measurement components in a fixed order and stores each one on `measurement`
     * after its `register()` call. Each stage is guarded by that component's `initialized` flag, and the flag
     * is set only after the stage's work is done. If any flag is already set, the method stops
     * with "Can't initialize twice" and later stages never run. Each initialized component adds
     * one to `measurement.initializedComponents`, which is checked against `expectedComponents` further down.
     */
    private final void initialize() {
        // Only the type 19 branch calls this method, so `target` is the shared MeasurementContext
        // and `payload` the y1_2 carrying init parameters in its `g` field.
        MeasurementContext measurement = (MeasurementContext) this.target;
        y1_2 config = (y1_2) this.payload;
        MeasurementComponent scheduler = measurement.scheduler;
        MeasurementLogger log = measurement.logger;
        ConsentStore prefs = measurement.preferences;
        EventUtils utils = measurement.utils;
        // The whole method must run on the scheduler's worker thread. Both checks come before any
        // component is created, so a call from the wrong thread fails before anything has been
        // built.
        MeasurementContext.requireStarted(scheduler);
        scheduler.checkOnWorkerThread();
        MeasurementConfig settings = measurement.config;
        // Storage, identity, local store and service client are each created, registered and then
        // published on `measurement` in this order. The identity stage below reads
        // `measurement.identity` back, so that assignment must come before it.
        jc.n_2 storage = new jc.n_2(measurement);
        storage.register();
        measurement.storage = storage;
        zzdh params = config.g;
        // Without init parameters, 0L is passed to the identity component. Otherwise `params.a` is
        // passed, and `params` is read again later for consent bundles and the user property
        // origin.
        long initParamsValue = params == null ? 0L : params.a;
        i0_2 identity = new i0_2(measurement, config.f, initParamsValue);
        identity.register();
        measurement.identity = identity;
        k0_2 auxComponent = new k0_2(measurement);
        auxComponent.register();
        measurement.localStore = auxComponent;
        ServiceClient serviceClient = new ServiceClient(measurement);
        serviceClient.register();
        measurement.serviceClient = serviceClient;
        // `utilsOwner` is captured here because later steps, such as registering the receiver and
        // probing for the remote config class, go through it and not through `measurement`.
        boolean utilsInitialized = utils.initialized;
        MeasurementContext utilsOwner = (MeasurementContext) utils.context;
        if (!utilsInitialized) {
            utils.checkOnWorkerThread();
            // A zero draw from SecureRandom is retried once. If the retry is also zero, only a
            // warning is logged, and the value stored in `randomSeed` is the last draw.
            Random random = new SecureRandom();
            long nextLong = random.nextLong();
            if (nextLong == 0L) {
                nextLong = random.nextLong();
                if (nextLong == 0L) {
                    MeasurementLogger utilsLog = ((MeasurementContext) utils.context).logger;
                    MeasurementContext.requireStarted(utilsLog);
                    utilsLog.warning.log("Utils falling back to Random for random id");
                }
            }
            utils.randomSeed.set(nextLong);
            // The counter goes up before the flag is set, matching every other stage. The final
            // `expectedComponents` check counts these increments.
            utilsOwner.initializedComponents.incrementAndGet();
            utils.initialized = true;
            // `has_been_opened` is read before it is written. `prefs.hasBeenOpened` is therefore false only on
            // the first initialization after the preferences were empty, and true is written only
            // in that case.
            if (!prefs.initialized) {
                // Mode 0 is Context.MODE_PRIVATE. Every preference read in this method, including
                // `consent_source`, `gmp_app_id` and `measurement_enabled`, goes through this file
                // once `getPreferences()` returns it.
                prefs.prefs = ((MeasurementContext) prefs.context).appContext
                        .getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
                prefs.hasBeenOpened = prefs.prefs.getBoolean("has_been_opened", false);
                if (!prefs.hasBeenOpened) {
                    SharedPreferences.Editor editor = prefs.prefs.edit();
                    editor.putBoolean("has_been_opened", true);
                    editor.apply();
                }
                // A negative `MONITOR_PERIOD` flag value is clamped to zero: a flag of -5 gives a
                // period of 0, while 3600000 stays 3600000.
                prefs.healthMonitor = new ConsentStore.HealthMonitor(prefs, Math.max(0L, ((Long) MeasurementFlags.MONITOR_PERIOD.get(null)).longValue()));
                ((MeasurementContext) prefs.context).initializedComponents.incrementAndGet();
                prefs.initialized = true;
                // The identity stage reads the component that was published on `measurement`
                // above, not the local `identity` variable. Both refer to the same object only
                // because that assignment ran first.
                i0_2 appIdentity = measurement.identity;
                if (!appIdentity.initialized) {
                    MeasurementContext identityOwner = (MeasurementContext) appIdentity.context;
                    MeasurementConfig identitySettings = identityOwner.config;
                    MeasurementLogger identityLog = identityOwner.logger;
                    MeasurementContext.requireStarted(identityLog);
                    identityLog.verbose.logValues(appIdentity.j, appIdentity.i, "sdkVersion bundled with app, dynamiteVersion");
                    Context context = identityOwner.appContext;
                    String packageName = context.getPackageName();
                    PackageManager packageManager = context.getPackageManager();
                    // Installer resolution works in three ways. If the lookup throws
                    // IllegalArgumentException, "unknown" is kept. If it returns null, the value
                    // becomes "manual_install". If it returns "com.android.vending", the value
                    // becomes the empty string. Any other installer package name is kept as
                    // returned.
                    String installer = "unknown";
                    String versionName = "Unknown";
                    String appName;
                    int versionCode;
                    if (packageManager != null) {
                        try {
                            installer = packageManager.getInstallerPackageName(packageName);
                        } catch (IllegalArgumentException e) {
                            MeasurementContext.requireStarted(identityLog);
                            identityLog.error.logValue(MeasurementLog.safeArg(packageName),
                                    "Error retrieving app installer package name. appId");
                        }
                        if (installer == null) {
                            installer = "manual_install";
                        } else if ("com.android.vending".equals(installer)) {
                            installer = "";
                        }
                        try {
                            // Integer.MIN_VALUE marks an unknown version code in each fallback
                            // path. In the NameNotFoundException path, `versionName` keeps its
                            // starting value "Unknown", because only the app name and code are
                            // reassigned there.
                            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                            if (packageInfo != null) {
                                CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                                if (!TextUtils.isEmpty(applicationLabel)) {
                                    appName = applicationLabel.toString();
                                } else {
                                    appName = "Unknown";
                                }
                                versionName = packageInfo.versionName;
                                versionCode = packageInfo.versionCode;
                            } else {
                                appName = "Unknown";
                                versionName = "Unknown";
                                versionCode = Integer.MIN_VALUE;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            appName = "Unknown";
                            MeasurementContext.requireStarted(identityLog);
                            identityLog.error.logValues(MeasurementLog.safeArg(packageName), appName, "Error retrieving package info. appId, appName");
                            versionCode = Integer.MIN_VALUE;
                        }
                    } else {
                        MeasurementContext.requireStarted(identityLog);
                        identityLog.error.logValue(MeasurementLog.safeArg(packageName),
                                "PackageManager is null, app identity information might be inaccurate. appId");
                        appName = "Unknown";
                        versionName = "Unknown";
                        versionCode = Integer.MIN_VALUE;
                    }
                    appIdentity.c = packageName;
                    appIdentity.f = installer;
                    appIdentity.d = versionName;
                    appIdentity.e = versionCode;
                    appIdentity.g = appName;
                    // Fields `c` through `h` are assigned on every path, whatever the package
                    // manager returns, so the identity never keeps values from before this stage.
                    appIdentity.h = 0L;
                    FeatureFlag admobFlag = MeasurementFlags.IGNORE_ADMOB_APP_ID;
                    // True only with flag `IGNORE_ADMOB_APP_ID` off, a non-empty `getInitAdmobAppId()`, and `origin` equal to "am". With
                    // the flag on, the ternary yields null and the equals check fails.
                    boolean useAdmobAppId = !identitySettings.isFeatureEnabled(null, admobFlag) && !TextUtils.isEmpty(identityOwner.getInitAdmobAppId())
                            && "am".equals(identitySettings.isFeatureEnabled(null, admobFlag) ? null : identityOwner.origin);
                    // States 0, 1, 3, 4, 6, 7 and 8 each log their own message. Any other value,
                    // such as 2 or 5, logs "App measurement disabled" and an invalid-state error.
                    // Only state 0 later triggers the log of the package and app id.
                    int state = identityOwner.collectionState();
                    String customAppId = identityOwner.customAppId;
                    switch (state) {
                        case 0:
                            MeasurementContext.requireStarted(identityLog);
                            identityLog.verbose.log("App measurement collection enabled");
                            break;
                        case 1:
                            MeasurementContext.requireStarted(identityLog);
                            identityLog.info.log("App measurement deactivated via the manifest");
                            break;
                        case 3:
                            MeasurementContext.requireStarted(identityLog);
                            identityLog.info.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                            break;
                        case 4:
                            MeasurementContext.requireStarted(identityLog);
                            identityLog.info.log("App measurement disabled via the manifest");
                            break;
                        case 6:
                            MeasurementContext.requireStarted(identityLog);
                            identityLog.warning.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                            break;
                        case 7:
                            MeasurementContext.requireStarted(identityLog);
                            identityLog.info.log("App measurement disabled via the global data collection setting");
                            break;
                        case 8:
                            MeasurementContext.requireStarted(identityLog);
                            identityLog.info.log("App measurement disabled due to denied storage consent");
                            break;
                        default:
                            MeasurementContext.requireStarted(identityLog);
                            identityLog.info.log("App measurement disabled");
                            MeasurementContext.requireStarted(identityLog);
                            identityLog.error.log("Invalid scion state in identity");
                            break;
                    }
                    // Both ids are reset before lookup so that a failed lookup leaves empty
                    // strings, except that `o` may already come from `getInitAdmobAppId()`.
                    appIdentity.n = "";
                    appIdentity.o = "";
                    if (useAdmobAppId) {
                        appIdentity.o = identityOwner.getInitAdmobAppId();
                    }
                    try {
                        // If this lookup throws IllegalStateException, the catch below logs it.
                        // The admob_app_id resource lookup and the enabled-state log are then
                        // skipped, and `n` stays the empty string set just above.
                        String googleAppId = w1_2.f(context, customAppId);
                        appIdentity.n = !TextUtils.isEmpty(googleAppId) ? googleAppId : "";
                        // With flag `IGNORE_ADMOB_APP_ID` off and a Google app id found, the admob_app_id resource
                        // replaces `o`. It can become null if the resource is missing. The
                        // resource is looked up in `customAppId` when set, otherwise in
                        // `d1_2.a(context)`.
                        if (!identitySettings.isFeatureEnabled(null, admobFlag) && !TextUtils.isEmpty(googleAppId)) {
                            Preconditions.checkNotNull(context);
                            Resources resources = context.getResources();
                            // getIdentifier returns 0 when no such resource exists, hence the
                            // check that follows. The NotFoundException catch covers an identifier
                            // that exists but cannot be read as a string.
                            int identifier = resources.getIdentifier("admob_app_id", "string",
                                    TextUtils.isEmpty(customAppId) ? d1_2.a(context) : customAppId);
                            String admobAppId;
                            if (identifier != 0) {
                                try {
                                    admobAppId = resources.getString(identifier);
                                } catch (Resources.NotFoundException e) {
                                    admobAppId = null;
                                }
                            } else {
                                admobAppId = null;
                            }
                            appIdentity.o = admobAppId;
                        }
                        if (state == 0) {
                            MeasurementContext.requireStarted(identityLog);
                            // Logs the Google app id when one was found, and otherwise falls back
                            // to the AdMob id held in `o`.
                            identityLog.verbose.logValues(appIdentity.c, TextUtils.isEmpty(appIdentity.n) ? appIdentity.o : appIdentity.n,
                                    "App measurement enabled for app package, google app id");
                        }
                    } catch (IllegalStateException e) {
                        MeasurementContext.requireStarted(identityLog);
                        identityLog.error.logValues(MeasurementLog.safeArg(packageName), e, "Fetching Google App Id failed with exception. appId");
                    }
                    // `k` stays null unless the list is non-empty and every name passes `isValidName`. An
                    // empty list, a missing resource, or a single rejected name drops the whole
                    // list.
                    appIdentity.k = null;
                    MeasurementContext settingsOwner = (MeasurementContext) identitySettings.owner;
                    Preconditions.checkNotEmpty("analytics.safelisted_events");
                    BaseBundle metadata = identitySettings.metadata();
                    Integer safelistResource;
                    // Three cases give no resource id: a null metadata bundle, which also logs an
                    // error; a bundle without the key; and a failed lookup below. Each of them
                    // leaves `safelistedEvents` null, and a null list is accepted as null, so `k`
                    // stays null.
                    if (metadata == null) {
                        MeasurementLogger settingsLog = settingsOwner.logger;
                        MeasurementContext.requireStarted(settingsLog);
                        settingsLog.error.log("Failed to load metadata: Metadata bundle is null");
                        safelistResource = null;
                    } else if (metadata.containsKey("analytics.safelisted_events")) {
                        safelistResource = metadata.getInt("analytics.safelisted_events");
                    } else {
                        safelistResource = null;
                    }
                    List<String> safelistedEvents;
                    if (safelistResource != null) {
                        try {
                            String[] stringArray = settingsOwner.appContext.getResources().getStringArray(safelistResource);
                            if (stringArray != null) {
                                safelistedEvents = Arrays.asList(stringArray);
                            } else {
                                safelistedEvents = null;
                            }
                        } catch (Resources.NotFoundException e) {
                            MeasurementLogger settingsLog = settingsOwner.logger;
                            MeasurementContext.requireStarted(settingsLog);
                            settingsLog.error.logValue(e, "Failed to load string array from metadata: resource not found");
                            safelistedEvents = null;
                        }
                    } else {
                        safelistedEvents = null;
                    }
                    boolean safelistAccepted = true;
                    if (safelistedEvents != null) {
                        if (safelistedEvents.isEmpty()) {
                            MeasurementContext.requireStarted(identityLog);
                            identityLog.warning.log("Safelisted event list is empty. Ignoring");
                            safelistAccepted = false;
                        } else {
                            // Checking stops at the first name that `isValidName` rejects. For the
                            // list ["a", "bad name", "c"], "c" is never checked, and none of the
                            // list is kept.
                            for (String eventName : safelistedEvents) {
                                EventUtils identityUtils = identityOwner.utils;
                                MeasurementContext.requireInitialized(identityUtils);
                                if (!identityUtils.isValidName("safelisted event", eventName)) {
                                    safelistAccepted = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (safelistAccepted) {
                        appIdentity.k = safelistedEvents;
                    }
                    if (packageManager != null) {
                        // Instant apps get 1 and all others 0. When the package manager is null,
                        // `m` is set to 0 without asking InstantApps.
                        appIdentity.m = InstantApps.isInstantApp(context) ? 1 : 0;
                    } else {
                        appIdentity.m = 0;
                    }
                    ((MeasurementContext) appIdentity.context).initializedComponents.incrementAndGet();
                    appIdentity.initialized = true;
                    // `measurement.jobs` is assigned before the job component's flag is tested.
                    // The field is therefore set even when that test sends control to the "Can't
                    // initialize twice" path.
                    m2_2 jobComponent = new m2_2(measurement);
                    jobComponent.register();
                    measurement.jobs = jobComponent;
                    if (!jobComponent.initialized) {
                        // The string "jobscheduler" is the value of Context.JOB_SCHEDULER_SERVICE.
                        // The cast assumes the system returns a JobScheduler for it.
                        jobComponent.c = (JobScheduler) ((MeasurementContext) jobComponent.context).appContext.getSystemService("jobscheduler");
                        ((MeasurementContext) jobComponent.context).initializedComponents.incrementAndGet();
                        jobComponent.initialized = true;
                        MeasurementContext.requireStarted(log);
                        MeasurementLogger.Level debugLog = log.debug;
                        MeasurementLogger.Level infoLog = log.info;
                        MeasurementLogger.Level verboseLog = log.verbose;
                        MeasurementLogger.Level errorLog = log.error;
                        settings.version();
                        infoLog.logValue(119002L, "App measurement initialized, version");
                        MeasurementContext.requireStarted(log);
                        infoLog.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                        // String.valueOf turns a null app id into the text "null" in the hint that
                        // tells how to enable debug logging.
                        String appId = identity.Y();
                        // The debug-mode hint is logged only when `measurement.debugAppOverride` is empty.
                        if (TextUtils.isEmpty(measurement.debugAppOverride)) {
                            if (utils.isDebugApp(appId, settings.debugApp)) {
                                MeasurementContext.requireStarted(log);
                                infoLog.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                            } else {
                                MeasurementContext.requireStarted(log);
                                infoLog.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                        .concat(String.valueOf(appId)));
                            }
                        }
                        MeasurementContext.requireStarted(log);
                        debugLog.log("Debug-level message logging enabled");
                        // `expectedComponents` is the expected component count and `initializedComponents` is the number actually
                        // initialized. A new component therefore needs both its own
                        // `initializedComponents.incrementAndGet()` and a matching `expectedComponents`. A mismatch is only logged; it
                        // does not stop initialization.
                        int expectedComponents = measurement.expectedComponents;
                        AtomicInteger initializedComponents = measurement.initializedComponents;
                        if (expectedComponents != initializedComponents.get()) {
                            MeasurementContext.requireStarted(log);
                            errorLog.logValues(measurement.expectedComponents, initializedComponents.get(), "Not all components initialized");
                        }
                        // The context is marked initialized before any consent, upload or trigger
                        // work. If a later step throws, the context still counts as initialized.
                        measurement.initialized = true;
                        long firstOpenTime = measurement.firstOpenTime;
                        TriggerUriService events = measurement.events;
                        MeasurementContext.requireStarted(scheduler);
                        scheduler.checkOnWorkerThread();
                        FeatureFlag batchesFlag = MeasurementFlags.CLIENT_BATCHES;
                        boolean clientUploadEligible;
                        // Upload is eligible only when the `CLIENT_BATCHES` flag is on and the job
                        // component reports exactly m3.CLIENT_UPLOAD_ELIGIBLE. With the flag off,
                        // the job component is not asked at all.
                        if (settings.isFeatureEnabled(null, batchesFlag)) {
                            MeasurementContext.requireInitialized(measurement.jobs);
                            clientUploadEligible = measurement.jobs.W() == m3.CLIENT_UPLOAD_ELIGIBLE;
                        } else {
                            clientUploadEligible = false;
                        }
                        w7.b();
                        boolean triggersAvailable = false;
                        if (settings.isFeatureEnabled(null, MeasurementFlags.TRIGGER_URIS)) {
                            utils.checkOnWorkerThread();
                            // The `TRIGGER_URIS` flag alone is not enough: triggers count as
                            // available only when the ad services version is exactly 1.
                            triggersAvailable = utils.adServicesVersion() == 1L;
                        }
                        // The receiver is registered only if triggers are available or client
                        // batch upload is eligible. The BATCHES action is added only when flag
                        // `CLIENT_BATCHES` is on, and `jobs.X` is scheduled with the configured delay only when
                        // upload is eligible.
                        if (triggersAvailable || clientUploadEligible) {
                            utils.checkOnWorkerThread();
                            IntentFilter filter = new IntentFilter();
                            filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                            if (utilsOwner.config.isFeatureEnabled(null, batchesFlag)) {
                                filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                            }
                            u2_2 receiver = new u2_2(13, utilsOwner, false);
                            app.util.CompatUtils.Companion.registerReceiverCompat(utilsOwner.appContext, receiver, filter, null);
                            MeasurementLogger utilsLog = utilsOwner.logger;
                            MeasurementContext.requireStarted(utilsLog);
                            utilsLog.debug.log("Registered app receiver");
                            if (clientUploadEligible) {
                                MeasurementContext.requireInitialized(measurement.jobs);
                                measurement.jobs.X((Long) MeasurementFlags.UPLOAD_JOB_DELAY.get(null));
                            }
                        }
                        // The app instance id preference is captured here and cleared later in two
                        // cases: after an app id change, and when analytics-storage consent is
                        // missing.
                        ConsentStore.Pref appInstanceIdPref = prefs.appInstanceIdPref;
                        v1_2 storedConsent = prefs.getConsentSettings();
                        int storedConsentSource = storedConsent.b;
                        ConsentState adStorageDefault = settings.manifestConsentDefault("google_analytics_default_allow_ad_storage", false);
                        ConsentState analyticsStorageDefault = settings.manifestConsentDefault("google_analytics_default_allow_analytics_storage", false);
                        ConsentState uninitialized = ConsentState.UNINITIALIZED;
                        ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                        v1_2 initialConsent;
                        // Manifest defaults win when at least one of the two is set and
                        // `v1_2.l(-10, storedSource)` holds. With nothing stored, `consent_source`
                        // reads as 100. For example, ad storage set in the manifest with no stored
                        // source builds a map at source -10 that holds both values, one of which
                        // may still be UNINITIALIZED.
                        if ((adStorageDefault != uninitialized || analyticsStorageDefault != uninitialized)
                                && v1_2.l(-10, prefs.getPreferences().getInt("consent_source", 100))) {
                            EnumMap<ConsentType, ConsentState> map = new EnumMap<>(ConsentType.class);
                            map.put(ConsentType.AD_STORAGE, adStorageDefault);
                            map.put(analyticsStorage, analyticsStorageDefault);
                            initialConsent = new v1_2(map, -10);
                        } else {
                            initialConsent = null;
                            // When the manifest sets neither default and a GMP app id exists with
                            // a stored source in the listed set, `setConsent(new v1_2(-10),
                            // false)` is called directly. `initialConsent` stays null in that
                            // case, so the stored consent is what gets applied below.
                            if (!TextUtils.isEmpty(measurement.getIdentity().Z())
                                    && (storedConsentSource == 0 || storedConsentSource == 30 || storedConsentSource == 10
                                    || storedConsentSource == 30 || storedConsentSource == 30 || storedConsentSource == 40)) {
                                MeasurementContext.requireReady(events);
                                events.setConsent(new v1_2(-10), false);
                            } else if (!settings.isFeatureEnabled(null, MeasurementFlags.IGNORE_ADMOB_APP_ID) && TextUtils.isEmpty(measurement.getIdentity().Z()) && params != null) {
                                Bundle consentBundle = params.g;
                                if (consentBundle != null && v1_2.l(30, prefs.getPreferences().getInt("consent_source", 100))) {
                                    v1_2 bundleConsent = v1_2.d(30, consentBundle);
                                    Iterator iterator = bundleConsent.a.values().iterator();
                                    while (iterator.hasNext()) {
                                        if ((ConsentState) iterator.next() != uninitialized) {
                                            initialConsent = bundleConsent;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // `applyConsent` always receives a consent. When nothing new was chosen, it gets the
                        // stored one.
                        if (initialConsent != null) {
                            MeasurementContext.requireReady(events);
                            events.setConsent(initialConsent, true);
                        } else {
                            initialConsent = storedConsent;
                        }
                        MeasurementContext.requireReady(events);
                        MeasurementContext eventsOwner = (MeasurementContext) events.runtime;
                        events.applyConsent(initialConsent);
                        prefs.checkOnWorkerThread();
                        // A missing `dma_consent_settings` string is parsed from null. Only the
                        // parsed source number `a` is used below, to rank the manifest default and
                        // the bundle.
                        int dmaConsentSource = jc.m_2.b(prefs.getPreferences().getString("dma_consent_settings", null)).a;
                        // This manifest default is only logged here. Nothing in this method
                        // applies it to consent.
                        ConsentState adPersonalizationDefault = settings.manifestConsentDefault("google_analytics_default_allow_ad_personalization_signals", true);
                        if (adPersonalizationDefault != uninitialized) {
                            MeasurementContext.requireStarted(log);
                            verboseLog.logValue(adPersonalizationDefault, "Default ad personalization consent from Manifest");
                        }
                        ConsentState adUserDataDefault = settings.manifestConsentDefault("google_analytics_default_allow_ad_user_data", true);
                        // The DMA (ad_user_data) consent follows the same order: manifest default
                        // at -10, then a reset when there is an app id and the source is 0 or 30,
                        // then the init bundle at 30. The allow_personalized_ads user property
                        // comes from the bundle only when `prefs.nonPersonalizedAdsPref` holds no value yet.
                        if (adUserDataDefault != uninitialized && v1_2.l(-10, dmaConsentSource)) {
                            MeasurementContext.requireReady(events);
                            EnumMap<ConsentType, ConsentState> map = new EnumMap<>(ConsentType.class);
                            map.put(ConsentType.AD_USER_DATA, adUserDataDefault);
                            events.setDmaConsent(new jc.m_2(map, -10, null, null), true);
                        } else if (!TextUtils.isEmpty(measurement.getIdentity().Z()) && (dmaConsentSource == 0 || dmaConsentSource == 30)) {
                            MeasurementContext.requireReady(events);
                            events.setDmaConsent(new jc.m_2((Boolean) null, -10, (Boolean) null, (String) null), true);
                        } else {
                            if (TextUtils.isEmpty(measurement.getIdentity().Z()) && params != null) {
                                Bundle consentBundle = params.g;
                                if (consentBundle != null && v1_2.l(30, dmaConsentSource)) {
                                    jc.m_2 bundleDmaConsent = jc.m_2.a(30, consentBundle);
                                    Iterator iterator = bundleDmaConsent.e.values().iterator();
                                    while (iterator.hasNext()) {
                                        if ((ConsentState) iterator.next() != uninitialized) {
                                            MeasurementContext.requireReady(events);
                                            events.setDmaConsent(bundleDmaConsent, true);
                                            break;
                                        }
                                    }
                                }
                            }
                            if (TextUtils.isEmpty(measurement.getIdentity().Z()) && params != null) {
                                Bundle consentBundle = params.g;
                                if (consentBundle != null && prefs.nonPersonalizedAdsPref.get() == null) {
                                    Boolean allowPersonalizedAds = jc.m_2.d(consentBundle);
                                    if (allowPersonalizedAds != null) {
                                        MeasurementContext.requireReady(events);
                                        events.setUserProperty(params.e, "allow_personalized_ads", allowPersonalizedAds.toString(), false,
                                                eventsOwner.clock.currentTimeMillis());
                                    }
                                }
                            }
                        }
                        // A missing manifest flag returns null, and null counts as enabled. Only
                        // an explicit false skips TCF setup.
                        Boolean tcfEnabled = settings.manifestFlag("google_analytics_tcf_data_enabled");
                        if (tcfEnabled == null || tcfEnabled) {
                            MeasurementContext.requireStarted(log);
                            debugLog.log("TCF client enabled.");
                            MeasurementContext.requireReady(events);
                            events.verifyState();
                            MeasurementLogger eventsLog = eventsOwner.logger;
                            MeasurementContext.requireStarted(eventsLog);
                            eventsLog.debug.log("Register tcfPrefChangeListener.");
                            // `tcfListener` and `tcfTask` are created together and only once. SharedPreferences
                            // holds change listeners weakly, so the field `events.tcfListener` is what keeps
                            // the listener alive. Registering the same instance again on a later
                            // run adds no second listener.
                            if (events.tcfListener == null) {
                                events.tcfTask = new RetryTask(events, eventsOwner, 2);
                                events.tcfListener = new l2_2(events, 1);
                            }
                            ConsentStore eventsPrefs = eventsOwner.preferences;
                            MeasurementContext.requireInitialized(eventsPrefs);
                            eventsPrefs.getTcfPreferences().registerOnSharedPreferenceChangeListener(events.tcfListener);
                            MeasurementContext.requireReady(events);
                            // A SharedPreferences change listener reports only later changes. This
                            // call reads the TCF values that are already stored now.
                            events.readTcfPreferences();
                        }
                        ConsentStore.LongPref firstOpenPref = prefs.firstOpenPref;
                        // A stored 0 means no first-open time has been recorded. After that, the
                        // value changes again only when an app id change resets it below.
                        if (firstOpenPref.get() == 0L) {
                            MeasurementContext.requireStarted(log);
                            verboseLog.logValue(firstOpenTime, "Persisting first open");
                            firstOpenPref.set(firstOpenTime);
                        }
                        MeasurementContext.requireReady(events);
                        i1_2 consentTracker = events.deferredAttribution;
                        // Both checks on the tracker must pass before the deferred attribution
                        // preference is cleared to null.
                        if (consentTracker.c() && consentTracker.d()) {
                            ConsentStore trackerPrefs = consentTracker.a.preferences;
                            MeasurementContext.requireInitialized(trackerPrefs);
                            trackerPrefs.deferredAttributionPref.set(null);
                        }
                        // With `isUploadPossible()` false, this branch only logs. The permission and component
                        // checks run only when `isEnabled()` is true, and are skipped for instant apps or
                        // when `isPackageSide()` is true.
                        if (!measurement.isUploadPossible()) {
                            if (measurement.isEnabled()) {
                                if (!utils.hasPermission("android.permission.INTERNET")) {
                                    MeasurementContext.requireStarted(log);
                                    errorLog.log("App is missing INTERNET permission");
                                }
                                if (!utils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                                    MeasurementContext.requireStarted(log);
                                    errorLog.log("App is missing ACCESS_NETWORK_STATE permission");
                                }
                                Context measurementContext = measurement.appContext;
                                if (!Wrappers.packageManager(measurementContext).isCallerInstantApp() && !settings.isPackageSide()) {
                                    if (!EventUtils.isReceiverEnabled(measurementContext)) {
                                        MeasurementContext.requireStarted(log);
                                        errorLog.log("AppMeasurementReceiver not registered/enabled");
                                    }
                                    Preconditions.checkNotNull(measurementContext);
                                    boolean jobServiceEnabled = false;
                                    try {
                                        PackageManager contextPackageManager = measurementContext.getPackageManager();
                                        if (contextPackageManager != null) {
                                            // getServiceInfo throws NameNotFoundException when the
                                            // service is not declared, and a declared but disabled
                                            // service reports `enabled` false. Both cases leave
                                            // `jobServiceEnabled` false, so the same error is
                                            // logged.
                                            ServiceInfo serviceInfo = contextPackageManager.getServiceInfo(new ComponentName(measurementContext,
                                                    "com.google.android.gms.measurement.AppMeasurementJobService"),
                                                    0);
                                            jobServiceEnabled = serviceInfo != null && serviceInfo.enabled;
                                        }
                                    } catch (PackageManager.NameNotFoundException e) {
                                        // A missing service is reported below.
                                    }
                                    if (!jobServiceEnabled) {
                                        MeasurementContext.requireStarted(log);
                                        errorLog.log("AppMeasurementService not registered/enabled");
                                    }
                                }
                                MeasurementContext.requireStarted(log);
                                errorLog.log("Uploading is not possible. App measurement disabled");
                            }
                        } else {
                            if (!TextUtils.isEmpty(measurement.getIdentity().Z())
                                    || !settings.isFeatureEnabled(null, MeasurementFlags.IGNORE_ADMOB_APP_ID) && !TextUtils.isEmpty(measurement.getIdentity().X())) {
                                FeatureFlag admobIdFlag = MeasurementFlags.IGNORE_ADMOB_APP_ID;
                                // With flag `IGNORE_ADMOB_APP_ID` on, only GMP ids are compared, and only when both
                                // the current and stored ids are non-empty. On the first run
                                // nothing is stored, so that never counts as a change. With the
                                // flag off, `appIdsDiffer` compares both the GMP and AdMob ids.
                                boolean appIdChanged;
                                if (settings.isFeatureEnabled(null, admobIdFlag)) {
                                    String gmpAppId = measurement.getIdentity().Z();
                                    prefs.checkOnWorkerThread();
                                    String storedGmpAppId = prefs.getPreferences().getString("gmp_app_id", null);
                                    boolean gmpAppIdEmpty = TextUtils.isEmpty(gmpAppId);
                                    boolean storedGmpAppIdEmpty = TextUtils.isEmpty(storedGmpAppId);
                                    if (!gmpAppIdEmpty && !storedGmpAppIdEmpty) {
                                        Preconditions.checkNotNull(gmpAppId);
                                        appIdChanged = !gmpAppId.equals(storedGmpAppId);
                                    } else {
                                        appIdChanged = false;
                                    }
                                } else {
                                    String gmpAppId = measurement.getIdentity().Z();
                                    prefs.checkOnWorkerThread();
                                    String storedGmpAppId = prefs.getPreferences().getString("gmp_app_id", null);
                                    String admobAppId = measurement.getIdentity().X();
                                    prefs.checkOnWorkerThread();
                                    appIdChanged = utils.appIdsDiffer(gmpAppId, storedGmpAppId, admobAppId, prefs.getPreferences().getString("admob_app_id", null));
                                }
                                if (appIdChanged) {
                                    MeasurementContext.requireStarted(log);
                                    infoLog.log("Rechecking which service to use due to a GMP App Id change");
                                    prefs.checkOnWorkerThread();
                                    prefs.checkOnWorkerThread();
                                    Boolean measurementEnabled;
                                    // Only `measurement_enabled` survives the clear. For example,
                                    // a stored false is cleared and then written back as false,
                                    // while a key that was absent stays absent.
                                    if (prefs.getPreferences().contains("measurement_enabled")) {
                                        measurementEnabled = prefs.getPreferences().getBoolean("measurement_enabled", true);
                                    } else {
                                        measurementEnabled = null;
                                    }
                                    SharedPreferences.Editor editor = prefs.getPreferences().edit();
                                    editor.clear();
                                    editor.apply();
                                    if (measurementEnabled != null) {
                                        prefs.checkOnWorkerThread();
                                        SharedPreferences.Editor restoreEditor = prefs.getPreferences().edit();
                                        restoreEditor.putBoolean("measurement_enabled", measurementEnabled);
                                        restoreEditor.apply();
                                    }
                                    // After an app id change, the local store is reset, the
                                    // service client's data is reset and the client disconnects.
                                    // The first-open time becomes this launch's time, and the app
                                    // instance id is removed.
                                    measurement.getLocalStore().X();
                                    measurement.serviceClient.resetData();
                                    measurement.serviceClient.disconnect();
                                    firstOpenPref.set(firstOpenTime);
                                    appInstanceIdPref.set(null);
                                }
                                // The current ids are stored on every initialization, not only
                                // after a change. Writing a null String removes the key, so with
                                // flag `IGNORE_ADMOB_APP_ID` on no admob_app_id is kept.
                                String gmpAppId = measurement.getIdentity().Z();
                                prefs.checkOnWorkerThread();
                                SharedPreferences.Editor editor = prefs.getPreferences().edit();
                                editor.putString("gmp_app_id", gmpAppId);
                                editor.apply();
                                if (settings.isFeatureEnabled(null, admobIdFlag)) {
                                    prefs.checkOnWorkerThread();
                                    SharedPreferences.Editor admobEditor = prefs.getPreferences().edit();
                                    admobEditor.putString("admob_app_id", null);
                                    admobEditor.apply();
                                } else {
                                    String admobAppId = measurement.getIdentity().X();
                                    prefs.checkOnWorkerThread();
                                    SharedPreferences.Editor admobEditor = prefs.getPreferences().edit();
                                    admobEditor.putString("admob_app_id", admobAppId);
                                    admobEditor.apply();
                                }
                            }
                            // Without analytics-storage consent, the instance id is cleared before
                            // it is read below, so `events.appInstanceId` receives null.
                            if (!prefs.getConsentSettings().isGranted(analyticsStorage)) {
                                appInstanceIdPref.set(null);
                            }
                            MeasurementContext.requireReady(events);
                            String appInstanceId = appInstanceIdPref.get();
                            events.appInstanceId.set(appInstanceId);
                            // Only a failed load matters: if the remote config class cannot be
                            // found and rollouts are stored, they are cleared with a warning. When
                            // the class loads, nothing else happens here.
                            try {
                                utilsOwner.appContext.getClassLoader()
                                        .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            } catch (ClassNotFoundException e) {
                                ConsentStore.Pref rolloutsPref = prefs.rolloutsPref;
                                if (!TextUtils.isEmpty(rolloutsPref.get())) {
                                    MeasurementContext.requireStarted(log);
                                    log.warning.log("Remote config removed with active feature rollouts");
                                    rolloutsPref.set(null);
                                }
                            }
                            if (!TextUtils.isEmpty(measurement.getIdentity().Z())
                                    || !settings.isFeatureEnabled(null, MeasurementFlags.IGNORE_ADMOB_APP_ID) && !TextUtils.isEmpty(measurement.getIdentity().X())) {
                                boolean enabled = measurement.isEnabled();
                                SharedPreferences measurementPrefs = prefs.prefs;
                                // `deferred_analytics_collection` is written only the first time
                                // and only when `isCollectionDeferred()` is false. The stored value is the inverse of
                                // `isEnabled()`.
                                if ((measurementPrefs == null || !measurementPrefs.contains("deferred_analytics_collection")) && !settings.isCollectionDeferred()) {
                                    prefs.setDeferredAnalyticsCollection(!enabled);
                                }
                                if (enabled) {
                                    MeasurementContext.requireReady(events);
                                    events.onMeasurementEnabled();
                                }
                                // The AtomicReference passed to `requestAppInstanceId` is new and
                                // is not read again in this method, so any result placed in it is
                                // not used here.
                                SessionController sessionTracker = measurement.sessions;
                                MeasurementContext.requireReady(sessionTracker);
                                sessionTracker.startTimer();
                                measurement.getServiceClient().requestAppInstanceId(new AtomicReference<>());
                                measurement.getServiceClient().setDefaultEventParameters(prefs.defaultEventParams.get());
                            }
                        }
                        // The flag and the version are tested a second time. The fetch is
                        // scheduled whenever triggers are available, whether or not client upload
                        // was eligible above.
                        w7.b();
                        if (settings.isFeatureEnabled(null, MeasurementFlags.TRIGGER_URIS)) {
                            utils.checkOnWorkerThread();
                            if (utils.adServicesVersion() == 1L) {
                                // Trigger URIs are fetched no earlier than a jittered delay after boot.
                                long delay = Math.max(500L,
                                        ((Integer) MeasurementFlags.TRIGGER_FETCH_AFTER_BOOT.get(null)).intValue() * 1000L + new Random().nextInt(5000)
                                        - measurement.clock.elapsedRealtime());
                                // Worked values: with a 60 s boot delay flag, a 2000 ms jitter and
                                // 10000 ms since boot, the delay is 60000 + 2000 - 10000 = 52000
                                // ms, which is logged. With 600000 ms since boot the sum is
                                // negative and is raised to the 500 ms floor, which is not logged.
                                if (delay > 500L) {
                                    MeasurementContext.requireStarted(log);
                                    verboseLog.logValue(delay,
                                            "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                                }
                                MeasurementContext.requireReady(events);
                                events.verifyState();
                                // `triggerFetchTask` is created once and reused on every run.
                                if (events.triggerFetchTask == null) {
                                    events.triggerFetchTask = new RetryTask(events, eventsOwner, 0);
                                }
                                events.triggerFetchTask.schedule(delay);
                            }
                        }
                        // Reached only at the end of a complete first initialization, after every
                        // stage has run.
                        prefs.appBackgroundedPref.set(true);
                        return;
                    }
                    // Reached when a stage's `initialized` flag was already set. The later stages do not
                    // run.
                    okio.a_2.p("Can't initialize twice");
                    return;
                }
                // Reached when the identity component was already initialized. The job component
                // is still created and published on `measurement`, but it is not initialized.
                okio.a_2.p("Can't initialize twice");
                return;
            }
            // Reached when the preferences component was already initialized. Identity and job
            // setup do not run.
            okio.a_2.p("Can't initialize twice");
            return;
        }
        // Reached when the utils component was already initialized. The four components created at
        // the top are still registered and published on `measurement`.
        okio.a_2.p("Can't initialize twice");
    }

    /**
     * Works as a sequential-executor worker. Under the lock of `executor.b`, which is also the
     * queue, it claims the executor by moving state `c` to 4, or returns at once if another worker
     * holds it. It then takes one runnable at a time and runs it outside the lock, so other
     * threads can keep adding to the queue. An empty queue moves the state back to 1 and ends the
     * loop. A RuntimeException is logged and the loop goes on, while an Error propagates to the
     * type 8 branch of `run()`.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                gd.i executor = (gd.i) this.target;
                synchronized (executor.b) {
                    if (!started) {
                        if (executor.c == 4) {
                            return;
                        }
                        // `d` is incremented once for each drain that claims the executor, not
                        // once for each task.
                        executor.d++;
                        executor.c = 4;
                        started = true;
                    }
                    // Publishing the task in `payload` lets `toString()` report it while it runs.
                    // The read happens under the lock, so a poll and the state change to idle
                    // cannot interleave with another thread adding to the queue.
                    Runnable runnable = (Runnable) executor.b.poll();
                    this.payload = runnable;
                    if (runnable == null) {
                        executor.c = 1;
                        return;
                    }
                }
                // Thread.interrupted() clears the flag, so each task starts without an interrupt
                // left over from the previous one. The flags collected here are restored once,
                // when the drain ends.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    gd.i.f.log(Level.SEVERE, "Exception while executing runnable " + this.payload, e);
                } finally {
                    // Cleared even when the task throws, so `toString()` falls back to reporting
                    // the executor state.
                    this.payload = null;
                }
            }
        } finally {
            // Restores the interrupt status the drain absorbed, whether it ended normally or by an
            // Error.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        switch (this.type) {
            case 0:
                od.a_2 helper = new od.a_2(TaskDispatcher.class.getSimpleName());
                ComponentRouter registration = (ComponentRouter) this.target;
                k1.e_2 holder = new k1.e_2(21, false);
                ((k1.e_2) helper.d).c = holder;
                helper.d = holder;
                holder.b = registration;
                return helper.toString();
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                return super.toString();
            case 8:
                Runnable running = (Runnable) this.payload;
                // `payload` is non-null only while `drainQueue()` is executing a task, so outside
                // a run the executor state is shown.
                if (running != null) {
                    return "SequentialExecutorWorker{running=" + running + "}";
                }
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                int state = ((gd.i) this.target).c;
                // Maps the executor state to text: 1 gives IDLE, 2 QUEUED, 3 QUEUING and 4
                // RUNNING. Any other value gives the text "null".
                return sb.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE").append("}").toString();
        }
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                ComponentRouter registration = (ComponentRouter) target;
                ListenableFuture future = (ListenableFuture) this.payload;
                // Fast path: if the future is an n_2 that is also a u_2 whose `a` is a c_2, the
                // throwable held there is reported as the failure, and the future is not otherwise
                // examined.
                if (future instanceof n_2) {
                    n_2 abstractFuture = (n_2) future;
                    Throwable failure = (abstractFuture instanceof u_2 && (abstractFuture.a instanceof c_2)) ? ((c_2) abstractFuture.a).a : null;
                    if (failure != null) {
                        registration.onRegisterTriggerFailure(failure);
                        return;
                    }
                }
                try {
                    // An ExecutionException from this call is unwrapped to its cause before it is
                    // reported. Any other Throwable is reported as it is.
                    io.bidmachine.media3.common.audio.b_2.r(future);
                } catch (ExecutionException e) {
                    registration.onRegisterTriggerFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    registration.onRegisterTriggerFailure(e);
                    return;
                }
                TriggerUriService events = (TriggerUriService) registration.getPayload();
                events.verifyState();
                registration.persistUriSources();
                // On success, the in-progress mark is cleared and the retry delay goes back to 1
                // second, before `processNextTrigger()` moves on to the next queued trigger.
                events.registrationInProgress = false;
                events.retryDelaySeconds = 1;
                MeasurementLogger log = ((MeasurementContext) events.runtime).logger;
                MeasurementContext.requireStarted(log);
                log.debug.logValue(((zzov) registration.getTarget()).a, "Successfully registered trigger URI");
                events.processNextTrigger();
                return;
            }
            case 1: {
                ac.f_2 appSetProvider = (ac.f_2) this.payload;
                TaskCompletionSource completionSource = (TaskCompletionSource) target;
                Context context = appSetProvider.a;
                String appSetId = ac.f_2.a(context).getString("app_set_id", null);
                // Without a stored last-used time, `expiryTime` stays -1, which the current time
                // always exceeds. A new id is then generated even when `app_set_id` is present.
                long expiryTime = ac.f_2.a(context).getLong("app_set_id_last_used_time", -1L);
                // The stored ID stays valid for 390 days after its last use.
                if (expiryTime != -1) {
                    expiryTime += 33696000000L;
                }
                if (appSetId == null || DefaultClock.getInstance().currentTimeMillis() > expiryTime) {
                    String uuid = UUID.randomUUID().toString();
                    try {
                        // commit() writes synchronously and returns false on failure. Each failed
                        // write throws ac.e_2, which the catch below turns into a failed task, so
                        // a half-written id is never returned.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", uuid).commit()) {
                            Log.e("AppSet", "Failed to store app set ID generated for App ".concat(String.valueOf(context.getPackageName())));
                            throw new ac.e_2("Failed to store the app set ID.");
                        }
                        // Called after a new id is written and also on the path that reuses the
                        // stored id. An ac.e_2 from it fails the task on either path.
                        ac.f_2.b(context);
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putLong("app_set_id_creation_time", DefaultClock.getInstance().currentTimeMillis()).commit()) {
                            Log.e("AppSet", "Failed to store app set ID creation time for App ".concat(String.valueOf(context.getPackageName())));
                            throw new ac.e_2("Failed to store the app set ID creation time.");
                        }
                        appSetId = uuid;
                    } catch (ac.e_2 e) {
                        completionSource.setException(e);
                        return;
                    }
                } else {
                    try {
                        ac.f_2.b(context);
                    } catch (ac.e_2 e) {
                        completionSource.setException(e);
                        return;
                    }
                }
                completionSource.setResult(new AppSetIdInfo(appSetId, 1));
                return;
            }
            case 2:
                try {
                    int executedCount = 0;
                    while (true) {
                        // Exceptions from each task go to handleCoroutineException with
                        // EmptyCoroutineContext, and the loop carries on with the next task from
                        // `P()`. A null from `P()` ends the loop.
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable e) {
                            CoroutineExceptionHandlerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, e);
                        }
                        aj.g_2 dispatcher = (aj.g_2) target;
                        Runnable next = dispatcher.P();
                        if (next == null) {
                            return;
                        }
                        this.payload = next;
                        executedCount++;
                        // After 16 tasks, yield the thread back to the underlying dispatcher if it asks for it.
                        if (executedCount >= 16) {
                            if (aj.b_2.i(dispatcher.d, dispatcher)) {
                                aj.b_2.h(dispatcher.d, dispatcher, this);
                                return;
                            }
                        }
                    }
                } catch (Throwable e) {
                    // Reached only by a Throwable from outside the task itself, such as from `P()`
                    // or the yield calls. The decrement on `aj.g_2.h` runs under `dispatcher.g`
                    // before the Throwable is rethrown.
                    aj.g_2 dispatcher = (aj.g_2) target;
                    synchronized (dispatcher.g) {
                        aj.g_2.h.decrementAndGet(dispatcher);
                    }
                    throw e;
                }
            case 3: {
                b9.c_2 component = (b9.c_2) target;
                c9.a_2 version = null;
                boolean resolved = false;
                // If `component.a()` is false, or parsing the version JSON throws, the version
                // falls back to `c9.a_2(false, "")`. In both cases `component.i` is set before
                // `payload` is posted through `k9.c_2.b`.
                if (component.a()) {
                    try {
                        version = t1_2.b(new JSONObject(component.j.version()));
                        resolved = true;
                    } catch (Exception e) {
                        d9.a_2.a(d9.c_2.ONE_DT_GENERAL_ERROR, e);
                        Object[] args = {"IgniteAuthenticationComponent", e.toString()};
                        h9.a_2.b("%s: resolveIgniteServiceVersion : unable to resolve version : %s", args);
                    }
                }
                if (!resolved) {
                    version = new c9.a_2(false, "");
                }
                component.i = version;
                k9.c_2.b.post((b9.b_2) this.payload);
                return;
            }
            case 4:
                ((com.google.android.gms.internal.games_v2.i) this.payload).b().addOnCompleteListener(new com.google.android.gms.internal.games_v2.t_2((TaskCompletionSource) target, 1));
                return;
            case 5: {
                com.google.android.gms.internal.games_v2.u_2 authenticator = (com.google.android.gms.internal.games_v2.u_2) this.payload;
                com.google.android.gms.internal.games_v2.r_2 request = (com.google.android.gms.internal.games_v2.r_2) target;
                // Must run on the main thread. An authenticated state runs the request at once
                // with the API client. A failed state fails the request with an ApiException of
                // Status 4. Any other state adds the request to `authenticator.c` to wait.
                Preconditions.checkMainThread("Must be called on the main thread.");
                com.google.android.gms.internal.games_v2.q_2 authState = (com.google.android.gms.internal.games_v2.q_2) authenticator.a.get();
                if (authState == com.google.android.gms.internal.games_v2.q_2.AUTHENTICATED) {
                    GoogleApi api = (GoogleApi) authenticator.e.get();
                    request.a.a(api).addOnCompleteListener(p2.INSTANCE, new app.codec.MultiWrapper(request, 19));
                    return;
                } else if (authState == com.google.android.gms.internal.games_v2.q_2.AUTHENTICATION_FAILED) {
                    ApiException apiException = new ApiException(new Status(4));
                    request.b.setException(apiException);
                    return;
                } else {
                    authenticator.c.add(request);
                    return;
                }
            }
            case 6: {
                dc.m_2 source = (dc.m_2) this.payload;
                dc.k_2 consumer = (dc.k_2) target;
                AtomicReference reference = source.d;
                // Passes the source's shared AtomicReference, wrapped in a new object, together
                // with a new SdkUtils(15) to the consumer's `a` method.
                consumer.a(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.b_2(reference, 2), new com.moloco.sdk.internal.client_metrics_data.SdkUtils(15));
                return;
            }
            case 7: {
                WebView webView = (dc.p_2) this.payload;
                String script = (String) target;
                boolean evaluateSupported;
                // The cached `dc.b0_2.a` answers for every WebView. It is probed once, with an
                // empty function, on whichever WebView reaches this point first, and the class
                // lock keeps two threads from probing together.
                synchronized (dc.b0_2.class) {
                    if (dc.b0_2.a == null) {
                        try {
                            webView.evaluateJavascript("(function(){})()", null);
                            dc.b0_2.a = Boolean.TRUE;
                        } catch (IllegalStateException e) {
                            dc.b0_2.a = Boolean.FALSE;
                        }
                    }
                    evaluateSupported = dc.b0_2.a;
                }
                if (evaluateSupported) {
                    webView.evaluateJavascript(script, null);
                    return;
                } else {
                    // Fallback when the probe threw IllegalStateException: the script "foo()" is
                    // loaded as the URL "javascript:foo()".
                    webView.loadUrl("javascript:".concat(script));
                    return;
                }
            }
            case 8:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((gd.i) target).b) {
                        ((gd.i) target).c = 1;
                        throw e;
                    }
                }
            case 9: {
                io.bidmachine.ads.networks.adaptiverendering.measurer.d_2 measurer = (io.bidmachine.ads.networks.adaptiverendering.measurer.b_2) this.payload;
                try {
                    Partner partner = io.bidmachine.internal.x0_2.c;
                    // An OMID session is built only when a partner is set and none exists yet, as
                    // an HTML display with begin-to-render impressions, native owners for both
                    // events, and empty content URL and reference data. Any Throwable, including
                    // one from the OMID calls, goes to `io.bidmachine.core.a_2.i`.
                    if (partner != null && measurer.e == null) {
                        AdSessionConfiguration configuration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NATIVE, false);
                        AdSessionContext sessionContext = AdSessionContext.createHtmlAdSessionContext(partner, (WebView) target, "", "");
                        measurer.f(configuration, sessionContext);
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    io.bidmachine.core.a_2.i(e);
                    return;
                }
            }
            case 10: {
                io.bidmachine.ads.networks.vast.b_2 listener = (io.bidmachine.ads.networks.vast.b_2) this.payload;
                if (listener != null) {
                    r1 callbackHolder = (r1) listener.a;
                    ((AdProcessCallback) callbackHolder.a_5).processShowFail(t1_2.P((io.bidmachine.iab.b_2) target));
                    return;
                }
                return;
            }
            case 11: {
                io.bidmachine.iab.vast.h_2 request = (io.bidmachine.iab.vast.h_2) target;
                e4_2 listener = request.f;
                // The request's listener is read at run time, so a listener cleared before this
                // task runs makes the task do nothing.
                if (listener != null) {
                    VastAd vastAd = (VastAd) this.payload;
                    ((io.bidmachine.iab.vast.activity.p_2) listener.c).d(request, vastAd, listener.b);
                    return;
                }
                return;
            }
            case 12: {
                io.bidmachine.iab.vast.h_2 request = (io.bidmachine.iab.vast.h_2) target;
                e4_2 listener = request.f;
                if (listener != null) {
                    io.bidmachine.iab.b_2 error = (io.bidmachine.iab.b_2) this.payload;
                    io.bidmachine.iab.vast.activity.p_2 view = (io.bidmachine.iab.vast.activity.p_2) listener.c;
                    io.bidmachine.iab.vast.l_2 viewListener = view.v;
                    StringBuilder sb = new StringBuilder("Error loading video after showing with ");
                    sb.append((io.bidmachine.iab.a_2) listener.a);
                    sb.append(" - ");
                    sb.append(error);
                    // The load error becomes a new error with code 5 and the message "Error
                    // loading video after showing with <listener.a> - <error>", which is passed to
                    // the view with its listener `v` and the request.
                    view.m(viewListener, request, new io.bidmachine.iab.b_2(5, sb.toString()));
                    return;
                }
                return;
            }
            case 13: {
                w0_2 tracker = (io.bidmachine.internal.r0_2) target;
                try {
                    Partner partner = io.bidmachine.internal.x0_2.c;
                    // Same session setup as type 9, with the roles swapped: here the tracker is
                    // `target` and the WebView is `payload`.
                    if (partner != null && tracker.d == null) {
                        AdSessionConfiguration configuration = AdSessionConfiguration.createAdSessionConfiguration(CreativeType.HTML_DISPLAY, ImpressionType.BEGIN_TO_RENDER, Owner.NATIVE, Owner.NATIVE, false);
                        tracker.b(configuration, AdSessionContext.createHtmlAdSessionContext(partner, (WebView) this.payload, "", ""));
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    io.bidmachine.core.a_2.i(e);
                    return;
                }
            }
            case 14: {
                ViewGroup adView = (ViewGroup) this.payload;
                try {
                    w0_2 tracker = (w0_2) target;
                    AdSession session = tracker.d;
                    // With a session, the view is registered at once. Without one, it is held in
                    // `g` through a WeakReference, so the tracker does not keep the view alive.
                    if (session != null) {
                        session.registerAdView(adView);
                        w0_2.d("registerAdView");
                        return;
                    } else {
                        tracker.g = new WeakReference<>(adView);
                        return;
                    }
                } catch (Throwable e) {
                    io.bidmachine.core.a_2.i(e);
                    return;
                }
            }
            case 15:
                // `payload` runs on each run whose decrement reaches zero or below, not only the
                // first such run.
                if (((AtomicInteger) target).decrementAndGet() <= 0) {
                    ((io.bidmachine.ads.networks.gam_dynamic.s_2) this.payload).run();
                    return;
                }
                return;
            case 16: {
                io.bidmachine.utils.task.a_2 taskHolder = (io.bidmachine.utils.task.a_2) target;
                Runnable runnable = (Runnable) this.payload;
                try {
                    // The runnable is removed from `taskHolder.b` before it runs, so it is no
                    // longer listed there while running. Exceptions thrown by the runnable itself
                    // propagate.
                    taskHolder.b.remove(runnable);
                } catch (Throwable e) {
                    // Removal failures do not prevent running the task.
                }
                runnable.run();
                return;
            }
            case 17: {
                jc.r1 component = (jc.r1) this.payload;
                component.e();
                // When the `e_2.O()` check is true, this same task is handed to `component.q().c0`
                // and returns without touching the delayed task.
                if (io.bidmachine.media3.exoplayer.upstream.e_2.O()) {
                    component.q().c0(this);
                    return;
                }
                jc.l_2 delayedTask = (jc.l_2) target;
                // `c` is zeroed whatever its value was, and `b()` runs only when it was nonzero
                // before.
                boolean scheduled = delayedTask.c != 0;
                delayedTask.c = 0L;
                if (scheduled) {
                    delayedTask.b();
                    return;
                }
                return;
            }
            case 18: {
                y0_2 connection = (y0_2) target;
                String packageName = connection.a;
                MeasurementContext owner = connection.b.a;
                MeasurementComponent scheduler = owner.scheduler;
                MeasurementContext.requireStarted(scheduler);
                scheduler.checkOnWorkerThread();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", packageName);
                c0_2 referrerService = (c0_2) this.payload;
                // Sends a Bundle holding only `package_name` as binder transaction 1 and reads a
                // Bundle back. A null reply is logged, and any exception is logged with its
                // message.
                try {
                    x_2 proxy = (com.google.android.gms.internal.measurement.a0_2) referrerService;
                    Parcel request = proxy.P1();
                    z_2.c(request, bundle);
                    Parcel reply = proxy.Q1(1, request);
                    Bundle response = (Bundle) z_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (response == null) {
                        MeasurementLogger log = owner.logger;
                        MeasurementContext.requireStarted(log);
                        log.error.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    MeasurementLogger log = owner.logger;
                    MeasurementContext.requireStarted(log);
                    log.error.logValue(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                MeasurementComponent schedulerAfter = owner.scheduler;
                MeasurementContext.requireStarted(schedulerAfter);
                schedulerAfter.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 19:
                initialize();
                return;
            case 20: {
                ServiceDelegate service = (ServiceDelegate) target;
                AppMeasurement store = service.measurement;
                store.ensureStarted();
                zzai conditionalProperty = (zzai) this.payload;
                // A null `zza()` value goes to `clearConditionalProperty`, anything else to `setConditionalProperty`. Without app info,
                // nothing is done.
                if (conditionalProperty.c.zza() == null) {
                    zzr appInfo = store.appInfo(Preconditions.checkNotNull(conditionalProperty.a));
                    if (appInfo != null) {
                        store.clearConditionalProperty(conditionalProperty, appInfo);
                        return;
                    }
                    return;
                }
                zzr appInfo = store.appInfo(Preconditions.checkNotNull(conditionalProperty.a));
                if (appInfo != null) {
                    store.setConditionalProperty(conditionalProperty, appInfo);
                    return;
                }
                return;
            }
            case 21: {
                MeasurementContext owner = (MeasurementContext) ((TriggerUriService) this.payload).runtime;
                i0_2 identity = owner.getIdentity();
                String newValue = (String) target;
                String currentValue = identity.r;
                // `a0()` runs only when a previous non-null value differs from the new one, and it
                // runs after the new value is stored. For example, null to "x" stores "x" only,
                // and "x" to "y" stores "y" and then calls `a0()`.
                if (currentValue == null || currentValue.equals(newValue)) {
                    identity.r = newValue;
                } else {
                    identity.r = newValue;
                    owner.getIdentity().a0();
                }
                return;
            }
            case 22: {
                TriggerUriService events = (TriggerUriService) this.payload;
                events.verifyState();
                // Triggers are handled only on API 30 and above. A trigger is skipped when its
                // source already has a stored timestamp at or after its own, and `processNextTrigger()` runs even
                // if none were added.
                if (Build.VERSION.SDK_INT >= 30) {
                    List<zzov> triggers = (List<zzov>) target;
                    ConsentStore prefs = ((MeasurementContext) events.runtime).preferences;
                    MeasurementContext.requireInitialized(prefs);
                    SparseArray lastTimestamps = prefs.readTriggerUriSources();
                    // Triggers are appended to the pending list in input order. A trigger from a
                    // source with no stored timestamp is always added.
                    for (zzov trigger : triggers) {
                        int source = trigger.c;
                        if (lastTimestamps.contains(source) && (Long) lastTimestamps.get(source) >= trigger.b) {
                            continue;
                        }
                        events.pendingTriggers().add(trigger);
                    }
                    events.processNextTrigger();
                    return;
                }
                return;
            }
            case 23: {
                m0_2 resultReceiver = (m0_2) this.payload;
                TriggerUriService events = (TriggerUriService) target;
                SessionController sessionTracker = ((MeasurementContext) events.runtime).sessions;
                MeasurementContext.requireReady(sessionTracker);
                MeasurementContext owner = (MeasurementContext) sessionTracker.runtime;
                ConsentStore prefs = owner.preferences;
                ConsentStore sessionPrefs = owner.preferences;
                MeasurementContext.requireInitialized(prefs);
                Long sessionId = null;
                // A session id is returned only with analytics-storage consent, `isSessionExpired(now)` false,
                // and a nonzero stored id. Every other path replies with null.
                if (!prefs.getConsentSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    MeasurementLogger log = owner.logger;
                    MeasurementContext.requireStarted(log);
                    log.warning.log("Analytics storage consent denied; will not get session id");
                } else {
                    MeasurementContext.requireInitialized(sessionPrefs);
                    if (!sessionPrefs.isSessionExpired(owner.clock.currentTimeMillis())) {
                        MeasurementContext.requireInitialized(sessionPrefs);
                        if (sessionPrefs.sessionIdPref.get() != 0) {
                            MeasurementContext.requireInitialized(sessionPrefs);
                            sessionId = sessionPrefs.sessionIdPref.get();
                        }
                    }
                }
                // A session id is sent through `utils.sendLong`, while every other case replies
                // with W0(null). A RemoteException from that null reply is logged and not
                // rethrown.
                if (sessionId != null) {
                    EventUtils utils = ((MeasurementContext) events.runtime).utils;
                    MeasurementContext.requireInitialized(utils);
                    utils.sendLong(resultReceiver, sessionId);
                    return;
                }
                try {
                    resultReceiver.W0(null);
                    return;
                } catch (RemoteException e) {
                    MeasurementLogger log = ((MeasurementContext) events.runtime).logger;
                    MeasurementContext.requireStarted(log);
                    log.error.logValue(e, "getSessionId failed with exception");
                    return;
                }
            }
            case 24:
                ((TriggerUriService) target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            case 25: {
                MeasurementContext owner = (MeasurementContext) ((TriggerUriService) target).runtime;
                ConsentStore prefs = owner.preferences;
                MeasurementLogger log = owner.logger;
                MeasurementContext.requireInitialized(prefs);
                prefs.checkOnWorkerThread();
                prefs.checkOnWorkerThread();
                // A missing stored string is parsed from null. Only its source `a` is compared
                // with the source of the new consent.
                jc.m_2 storedConsent = jc.m_2.b(prefs.getPreferences().getString("dma_consent_settings", null));
                jc.m_2 newConsent = (jc.m_2) this.payload;
                int consentSource = newConsent.a;
                // The new DMA consent is stored only if its source may replace the stored one.
                // Then either an `isConsentSupported()` client task or, when `isConnected()` is true, an app-info task is
                // queued.
                if (v1_2.l(consentSource, storedConsent.a)) {
                    SharedPreferences.Editor edit = prefs.getPreferences().edit();
                    // The serialized form in `newConsent.b` is what gets stored. A rejected
                    // consent leaves the stored settings untouched and only logs its proposed
                    // source.
                    edit.putString("dma_consent_settings", newConsent.b);
                    edit.apply();
                    MeasurementContext.requireStarted(log);
                    log.verbose.logValue(newConsent, "Setting DMA consent(FE)");
                    if (owner.getServiceClient().isConsentSupported()) {
                        ServiceClient client = owner.getServiceClient();
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        client.runOnService(new t2_2(client, 1));
                        return;
                    }
                    ServiceClient client = owner.getServiceClient();
                    client.checkOnWorkerThread();
                    client.checkInitialized();
                    if (client.isConnected()) {
                        zzr appInfo = client.buildAppInfo(false);
                        client.runOnService(new w2_2(client, appInfo, 4));
                        return;
                    }
                    return;
                }
                MeasurementContext.requireStarted(log);
                log.info.logValue(consentSource, "Lower precedence consent source ignored, proposed source");
                return;
            }
            case 26: {
                TriggerUriService events = ((AppMeasurementDynamiteService) target).a.events;
                MeasurementContext.requireReady(events);
                io.bidmachine.media3.exoplayer.g_2 interceptor = (io.bidmachine.media3.exoplayer.g_2) this.payload;
                events.verifyState();
                events.checkInitialized();
                io.bidmachine.media3.exoplayer.g_2 currentInterceptor = events.eventInterceptor;
                // An interceptor may be set when none exists, or set again to the same instance.
                // Replacing one with a different instance, or with null, fails this check with
                // IllegalStateException.
                Preconditions.checkState(interceptor == currentInterceptor || currentInterceptor == null, "EventInterceptor already set.");
                events.eventInterceptor = interceptor;
                return;
            }
            case 27: {
                ServiceClient client = (ServiceClient) target;
                IMeasurementService service = client.service;
                MeasurementContext owner = (MeasurementContext) client.a_5;
                if (service == null) {
                    MeasurementLogger log = owner.logger;
                    MeasurementContext.requireStarted(log);
                    log.error.log("Failed to send current screen to service");
                } else {
                    try {
                        jc.p2 screen = (jc.p2) this.payload;
                        // A null screen is sent as 0L with null values. `markServiceActive()` runs
                        // only after a send that did not throw.
                        if (screen == null) {
                            service.M1(0L, null, null, owner.appContext.getPackageName());
                        } else {
                            service.M1(screen.c, screen.a, screen.b, owner.appContext.getPackageName());
                        }
                        client.markServiceActive();
                    } catch (RemoteException e) {
                        MeasurementLogger log = ((MeasurementContext) client.a_5).logger;
                        MeasurementContext.requireStarted(log);
                        log.error.logValue(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 28:
                // Forwards the disconnected component name to the service client of the a3_2
                // target.
                ServiceClient.onServiceDisconnected(((a3_2) target).c, (ComponentName) this.payload);
                return;
            default: {
                // Also runs for any `type` outside 0 to 28. The cached binder is dropped before
                // deciding between a retry and `onConnectionFailed()`, so nothing uses the old
                // service in the meantime. The retry pool is created once and then reused, and
                // `z2_2` wraps this same task.
                ServiceClient client = ((a3_2) target).c;
                client.service = null;
                // With flag `SERVICE_RETRY` on and that error code, a retry is scheduled after the configured
                // delay on a lazily created single-thread pool. Any other result goes to `onConnectionFailed()`.
                if (((MeasurementContext) client.a_5).config.isFeatureEnabled(null, MeasurementFlags.SERVICE_RETRY) && ((ConnectionResult) this.payload).getErrorCode() == 7777) {
                    if (client.retryExecutor == null) {
                        client.retryExecutor = Executors.newScheduledThreadPool(1);
                    }
                    client.retryExecutor.schedule(new z2_2(this, 0), ((Long) MeasurementFlags.SERVICE_RETRY_DELAY.get(null)).longValue(), TimeUnit.MILLISECONDS);
                    return;
                }
                client.onConnectionFailed();
                return;
            }
        }
    }
}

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
import com.google.android.gms.internal.ads.xn;
import com.google.android.gms.internal.games_v2.p2;
import com.google.android.gms.internal.games_v2.u0_2;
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
import io.bidmachine.media3.exoplayer.p0_2;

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

import app.measurement.a0_2;
import app.measurement.a3_2;
import app.measurement.b0_2;
import app.measurement.b3_2;
import app.measurement.c2_2;
import app.measurement.c4_2;
import app.measurement.d1_2;
import app.measurement.d2_2;
import app.measurement.h1_2;
import app.measurement.i0_2;
import app.measurement.i1_2;
import app.measurement.j1_2;
import app.measurement.j2_2;
import app.measurement.j3_2;
import app.measurement.k0_2;
import app.measurement.m2_2;
import app.measurement.p1_2;
import app.measurement.r0_2;
import app.measurement.s1_2;
import app.measurement.t2_2;
import app.measurement.u1_2;
import app.measurement.v1_2;
import app.measurement.v3_2;
import app.measurement.w1_2;
import app.measurement.w2_2;
import app.measurement.x0_2;
import app.measurement.y0_2;
import app.measurement.y1_2;
import app.measurement.z2_2;

import md.t1_2;

import org.json.JSONObject;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Each instance does one job, chosen by `type`. `run()` casts `target` and `payload` to whatever
 * that case expects, so a constructor must pair a type with matching objects. A mismatch shows up
 * only as a ClassCastException when the task runs. For type 8, `payload` holds the task currently
 * running, and `toString()` reads it.
 */
public final class TaskDispatcher implements Runnable {
    public final int type;
    public Object payload;
    public final Object target;

    /**
     * Type 15 countdown. Each run decrements the counter and runs `payload` once it is at or below
     * zero. With 3, the third run fires; a fourth run would fire again. A count of 0 or less fires
     * on the first run.
     */
    public TaskDispatcher(int pendingCount, io.bidmachine.ads.networks.gam_dynamic.s_2 payload) {
        this.type = 15;
        this.payload = payload;
        this.target = new AtomicInteger(pendingCount);
    }

    /**
     * The same as the (type, payload, target) constructor with a different argument order.
     * `unusedFlag` is ignored.
     */
    public TaskDispatcher(Object target, Object payload, int type, boolean unusedFlag) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Type 18. The third argument is ignored; the first connection becomes `target`.
     */
    public TaskDispatcher(y0_2 connection, c0_2 referrerService, y0_2 unusedConnection) {
        this.type = 18;
        this.payload = referrerService;
        this.target = connection;
    }

    public TaskDispatcher(int type, Object payload, Object target) {
        this.type = type;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Type 10. The loader is ignored. A null listener makes `run()` a no-op.
     */
    public TaskDispatcher(io.bidmachine.iab.vast.h_2 unusedLoader, io.bidmachine.ads.networks.vast.b_2 listener, io.bidmachine.iab.b_2 error) {
        this.type = 10;
        this.payload = listener;
        this.target = error;
    }

    /**
     * Type 8. `payload` starts null, so `toString()` shows the executor's state until a task is
     * picked up.
     */
    public TaskDispatcher(gd.i executor) {
        this.type = 8;
        this.target = executor;
    }

    /**
     * Builds the measurement components in a fixed order and stores each one on `measurement`
     * after its `U()`/`V()` call. Each stage is guarded by that component's `b` flag, and the flag
     * is set only after the stage's work is done. If any flag is already set, the method stops
     * with "Can't initialize twice" and later stages never run. Each initialized component adds
     * one to `measurement.F`, which is checked against `D` further down.
     */
    private final void initialize() {
        j1_2 measurement = (j1_2) this.target;
        y1_2 config = (y1_2) this.payload;
        h1_2 scheduler = measurement.j;
        r0_2 log = measurement.i;
        x0_2 prefs = measurement.h;
        c4_2 utils = measurement.l;
        j1_2.g(scheduler);
        scheduler.S();
        jc.f_2 settings = measurement.g;
        jc.n_2 storage = new jc.n_2(measurement);
        storage.V();
        measurement.v = storage;
        zzdh params = config.g;
        // With no init params, 0 is passed.
        long initParamsValue = params == null ? 0L : params.a;
        i0_2 identity = new i0_2(measurement, config.f, initParamsValue);
        identity.U();
        measurement.w = identity;
        k0_2 auxComponent = new k0_2(measurement);
        auxComponent.U();
        measurement.t = auxComponent;
        b3_2 serviceClient = new b3_2(measurement);
        serviceClient.U();
        measurement.u = serviceClient;
        boolean utilsInitialized = utils.b;
        j1_2 utilsOwner = (j1_2) utils.a_5;
        if (!utilsInitialized) {
            utils.S();
            // Zero is treated as no value, so a zero draw gets one retry. The message is logged
            // only if the retry is also zero.
            Random random = new SecureRandom();
            long nextLong = random.nextLong();
            if (nextLong == 0L) {
                nextLong = random.nextLong();
                if (nextLong == 0L) {
                    r0_2 utilsLog = ((j1_2) utils.a_5).i;
                    j1_2.g(utilsLog);
                    utilsLog.i.b("Utils falling back to Random for random id");
                }
            }
            utils.d.set(nextLong);
            utilsOwner.F.incrementAndGet();
            utils.b = true;
            // `has_been_opened` is read before it is written. `prefs.s` is therefore false only on
            // the first initialization after the preferences were empty, and true is written only
            // in that case.
            if (!prefs.b) {
                prefs.c = ((j1_2) prefs.a_5).a
                        .getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
                prefs.s = prefs.c.getBoolean("has_been_opened", false);
                if (!prefs.s) {
                    SharedPreferences.Editor editor = prefs.c.edit();
                    editor.putBoolean("has_been_opened", true);
                    editor.apply();
                }
                // Math.max clamps the configured value to zero or above.
                prefs.f = new xn(prefs, Math.max(0L, ((Long) b0_2.d.a(null)).longValue()));
                ((j1_2) prefs.a_5).F.incrementAndGet();
                prefs.b = true;
                i0_2 appIdentity = measurement.w;
                if (!appIdentity.b) {
                    j1_2 identityOwner = (j1_2) appIdentity.a_5;
                    jc.f_2 identitySettings = identityOwner.g;
                    r0_2 identityLog = identityOwner.i;
                    j1_2.g(identityLog);
                    identityLog.n.d(appIdentity.j, appIdentity.i, "sdkVersion bundled with app, dynamiteVersion");
                    Context context = identityOwner.a;
                    String packageName = context.getPackageName();
                    PackageManager packageManager = context.getPackageManager();
                    String installer = "unknown";
                    String versionName = "Unknown";
                    String appName;
                    int versionCode;
                    if (packageManager != null) {
                        try {
                            // The installer value has three fallbacks. A null result becomes
                            // "manual_install", the Play Store package becomes an empty string,
                            // and an IllegalArgumentException leaves "unknown".
                            installer = packageManager.getInstallerPackageName(packageName);
                        } catch (IllegalArgumentException e) {
                            j1_2.g(identityLog);
                            identityLog.f.c(r0_2.a0(packageName),
                                    "Error retrieving app installer package name. appId");
                        }
                        if (installer == null) {
                            installer = "manual_install";
                        } else if ("com.android.vending".equals(installer)) {
                            installer = "";
                        }
                        try {
                            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                            if (packageInfo != null) {
                                CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                                if (!TextUtils.isEmpty(applicationLabel)) {
                                    appName = applicationLabel.toString();
                                } else {
                                    appName = "Unknown";
                                }
                                versionName = packageInfo.versionName;
                                // Integer.MIN_VALUE marks a version code that could not be read.
                                versionCode = packageInfo.versionCode;
                            } else {
                                appName = "Unknown";
                                versionName = "Unknown";
                                versionCode = Integer.MIN_VALUE;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            appName = "Unknown";
                            j1_2.g(identityLog);
                            identityLog.f.d(r0_2.a0(packageName), appName, "Error retrieving package info. appId, appName");
                            versionCode = Integer.MIN_VALUE;
                        }
                    } else {
                        j1_2.g(identityLog);
                        identityLog.f.c(r0_2.a0(packageName),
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
                    appIdentity.h = 0L;
                    a0_2 admobFlag = b0_2.p1;
                    // True only with flag `p1` off, a non-empty `s()`, and `c` equal to "am". With
                    // the flag on, the ternary yields null and the equals check fails.
                    boolean useAdmobAppId = !identitySettings.f0(null, admobFlag) && !TextUtils.isEmpty(identityOwner.s())
                            && "am".equals(identitySettings.f0(null, admobFlag) ? null : identityOwner.c);
                    int state = identityOwner.i();
                    String customAppId = identityOwner.s;
                    // `state` only selects a log message here. 0 means enabled. Values not listed,
                    // including 2 and 5, log the generic disabled message plus an invalid-state
                    // error.
                    switch (state) {
                        case 0:
                            j1_2.g(identityLog);
                            identityLog.n.b("App measurement collection enabled");
                            break;
                        case 1:
                            j1_2.g(identityLog);
                            identityLog.l.b("App measurement deactivated via the manifest");
                            break;
                        case 3:
                            j1_2.g(identityLog);
                            identityLog.l.b("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                            break;
                        case 4:
                            j1_2.g(identityLog);
                            identityLog.l.b("App measurement disabled via the manifest");
                            break;
                        case 6:
                            j1_2.g(identityLog);
                            identityLog.k.b("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                            break;
                        case 7:
                            j1_2.g(identityLog);
                            identityLog.l.b("App measurement disabled via the global data collection setting");
                            break;
                        case 8:
                            j1_2.g(identityLog);
                            identityLog.l.b("App measurement disabled due to denied storage consent");
                            break;
                        default:
                            j1_2.g(identityLog);
                            identityLog.l.b("App measurement disabled");
                            j1_2.g(identityLog);
                            identityLog.g.b("Invalid scion state in identity");
                            break;
                    }
                    // Both ids are reset before lookup so that a failed lookup leaves empty
                    // strings, except that `o` may already come from `s()`.
                    appIdentity.n = "";
                    appIdentity.o = "";
                    if (useAdmobAppId) {
                        appIdentity.o = identityOwner.s();
                    }
                    try {
                        String googleAppId = w1_2.f(context, customAppId);
                        appIdentity.n = !TextUtils.isEmpty(googleAppId) ? googleAppId : "";
                        // With flag `p1` off and a Google app id found, the admob_app_id resource
                        // replaces `o`. It can become null if the resource is missing. The
                        // resource is looked up in `customAppId` when set, otherwise in
                        // `d1_2.a(context)`.
                        if (!identitySettings.f0(null, admobFlag) && !TextUtils.isEmpty(googleAppId)) {
                            Preconditions.checkNotNull(context);
                            Resources resources = context.getResources();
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
                            j1_2.g(identityLog);
                            identityLog.n.d(appIdentity.c, TextUtils.isEmpty(appIdentity.n) ? appIdentity.o : appIdentity.n,
                                    "App measurement enabled for app package, google app id");
                        }
                    } catch (IllegalStateException e) {
                        j1_2.g(identityLog);
                        identityLog.f.d(r0_2.a0(packageName), e, "Fetching Google App Id failed with exception. appId");
                    }
                    // `k` stays null unless the list is non-empty and every name passes `E0`. An
                    // empty list, a missing resource, or a single rejected name drops the whole
                    // list.
                    appIdentity.k = null;
                    j1_2 settingsOwner = (j1_2) identitySettings.a_5;
                    Preconditions.checkNotEmpty("analytics.safelisted_events");
                    BaseBundle metadata = identitySettings.b0();
                    Integer safelistResource;
                    if (metadata == null) {
                        r0_2 settingsLog = settingsOwner.i;
                        j1_2.g(settingsLog);
                        settingsLog.f.b("Failed to load metadata: Metadata bundle is null");
                        safelistResource = null;
                    } else if (metadata.containsKey("analytics.safelisted_events")) {
                        // The metadata value is a resource id for a string array, not the list
                        // itself.
                        safelistResource = metadata.getInt("analytics.safelisted_events");
                    } else {
                        safelistResource = null;
                    }
                    List<String> safelistedEvents;
                    if (safelistResource != null) {
                        try {
                            String[] stringArray = settingsOwner.a.getResources().getStringArray(safelistResource);
                            if (stringArray != null) {
                                safelistedEvents = Arrays.asList(stringArray);
                            } else {
                                safelistedEvents = null;
                            }
                        } catch (Resources.NotFoundException e) {
                            r0_2 settingsLog = settingsOwner.i;
                            j1_2.g(settingsLog);
                            settingsLog.f.c(e, "Failed to load string array from metadata: resource not found");
                            safelistedEvents = null;
                        }
                    } else {
                        safelistedEvents = null;
                    }
                    boolean safelistAccepted = true;
                    if (safelistedEvents != null) {
                        if (safelistedEvents.isEmpty()) {
                            j1_2.g(identityLog);
                            identityLog.k.b("Safelisted event list is empty. Ignoring");
                            safelistAccepted = false;
                        } else {
                            for (String eventName : safelistedEvents) {
                                c4_2 identityUtils = identityOwner.l;
                                j1_2.d(identityUtils);
                                if (!identityUtils.E0("safelisted event", eventName)) {
                                    safelistAccepted = false;
                                    break;
                                }
                            }
                        }
                    }
                    if (safelistAccepted) {
                        appIdentity.k = safelistedEvents;
                    }
                    // The instant-app check runs only when a PackageManager is available;
                    // otherwise 0 is stored.
                    if (packageManager != null) {
                        appIdentity.m = InstantApps.isInstantApp(context) ? 1 : 0;
                    } else {
                        appIdentity.m = 0;
                    }
                    ((j1_2) appIdentity.a_5).F.incrementAndGet();
                    appIdentity.b = true;
                    m2_2 jobComponent = new m2_2(measurement);
                    jobComponent.U();
                    measurement.x = jobComponent;
                    if (!jobComponent.b) {
                        jobComponent.c = (JobScheduler) ((j1_2) jobComponent.a_5).a.getSystemService("jobscheduler");
                        ((j1_2) jobComponent.a_5).F.incrementAndGet();
                        jobComponent.b = true;
                        j1_2.g(log);
                        u0_2 debugLog = log.m;
                        u0_2 infoLog = log.l;
                        u0_2 verboseLog = log.n;
                        u0_2 errorLog = log.f;
                        settings.Z();
                        infoLog.c(119002L, "App measurement initialized, version");
                        j1_2.g(log);
                        infoLog.b("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                        String appId = identity.Y();
                        // The debug-mode hint is logged only when `measurement.b` is empty.
                        if (TextUtils.isEmpty(measurement.b)) {
                            if (utils.H0(appId, settings.c)) {
                                j1_2.g(log);
                                infoLog.b("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                            } else {
                                j1_2.g(log);
                                infoLog.b("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                                        .concat(String.valueOf(appId)));
                            }
                        }
                        j1_2.g(log);
                        debugLog.b("Debug-level message logging enabled");
                        // `D` is the expected component count and `F` is the number actually
                        // initialized. A new component therefore needs both its own
                        // `F.incrementAndGet()` and a matching `D`. A mismatch is only logged; it
                        // does not stop initialization.
                        int expectedComponents = measurement.D;
                        AtomicInteger initializedComponents = measurement.F;
                        if (expectedComponents != initializedComponents.get()) {
                            j1_2.g(log);
                            errorLog.d(measurement.D, initializedComponents.get(), "Not all components initialized");
                        }
                        measurement.y = true;
                        long firstOpenTime = measurement.G;
                        j2_2 events = measurement.p;
                        j1_2.g(scheduler);
                        scheduler.S();
                        a0_2 batchesFlag = b0_2.R0;
                        boolean clientUploadEligible;
                        if (settings.f0(null, batchesFlag)) {
                            j1_2.c(measurement.x);
                            clientUploadEligible = measurement.x.W() == m3.CLIENT_UPLOAD_ELIGIBLE;
                        } else {
                            clientUploadEligible = false;
                        }
                        w7.b();
                        boolean triggersAvailable = false;
                        if (settings.f0(null, b0_2.W0)) {
                            utils.S();
                            triggersAvailable = utils.Y0() == 1L;
                        }
                        // The receiver is registered only if triggers are available or client
                        // batch upload is eligible. The BATCHES action is added only when flag
                        // `R0` is on, and `X` is scheduled with the configured delay only when
                        // upload is eligible.
                        if (triggersAvailable || clientUploadEligible) {
                            utils.S();
                            IntentFilter filter = new IntentFilter();
                            filter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                            if (utilsOwner.g.f0(null, batchesFlag)) {
                                filter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
                            }
                            u2_2 receiver = new u2_2(13, utilsOwner, false);
                            m2.a_2.H(utilsOwner.a, receiver, filter, null);
                            r0_2 utilsLog = utilsOwner.i;
                            j1_2.g(utilsLog);
                            utilsLog.m.b("Registered app receiver");
                            if (clientUploadEligible) {
                                j1_2.c(measurement.x);
                                measurement.x.X((Long) b0_2.C.a(null));
                            }
                        }
                        androidx.room.i appInstanceIdPref = prefs.h;
                        v1_2 storedConsent = prefs.Z();
                        int storedConsentSource = storedConsent.b;
                        s1_2 adStorageDefault = settings.c0("google_analytics_default_allow_ad_storage", false);
                        s1_2 analyticsStorageDefault = settings.c0("google_analytics_default_allow_analytics_storage", false);
                        s1_2 uninitialized = s1_2.UNINITIALIZED;
                        u1_2 analyticsStorage = u1_2.ANALYTICS_STORAGE;
                        v1_2 initialConsent;
                        // Consent precedence. Manifest defaults (source -10) win if either default
                        // is set and `v1_2.l(-10, stored)` allows it; a missing stored source
                        // reads as 100. Case 25 shows `l(proposed, stored)` is the rule for
                        // whether a new source may replace a stored one.
                        if ((adStorageDefault != uninitialized || analyticsStorageDefault != uninitialized)
                                && v1_2.l(-10, prefs.X().getInt("consent_source", 100))) {
                            EnumMap<u1_2, s1_2> map = new EnumMap<>(u1_2.class);
                            map.put(u1_2.AD_STORAGE, adStorageDefault);
                            map.put(analyticsStorage, analyticsStorageDefault);
                            initialConsent = new v1_2(map, -10);
                        } else {
                            initialConsent = null;
                            // No manifest default applies. With a GMP app id and one of the listed
                            // stored sources, consent is reset to a bare -10 value and passed with
                            // `false`. Otherwise the init-params bundle (source 30) is used, but
                            // only if at least one of its entries is not UNINITIALIZED.
                            if (!TextUtils.isEmpty(measurement.m().Z())
                                    && (storedConsentSource == 0 || storedConsentSource == 30 || storedConsentSource == 10
                                    || storedConsentSource == 30 || storedConsentSource == 30 || storedConsentSource == 40)) {
                                j1_2.f(events);
                                events.l0(new v1_2(-10), false);
                            } else if (!settings.f0(null, b0_2.p1) && TextUtils.isEmpty(measurement.m().Z()) && params != null) {
                                Bundle consentBundle = params.g;
                                if (consentBundle != null && v1_2.l(30, prefs.X().getInt("consent_source", 100))) {
                                    v1_2 bundleConsent = v1_2.d(30, consentBundle);
                                    Iterator iterator = bundleConsent.a.values().iterator();
                                    while (iterator.hasNext()) {
                                        if ((s1_2) iterator.next() != uninitialized) {
                                            initialConsent = bundleConsent;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        // `k0` always receives a consent. When nothing new was chosen, it gets the
                        // stored one.
                        if (initialConsent != null) {
                            j1_2.f(events);
                            events.l0(initialConsent, true);
                        } else {
                            initialConsent = storedConsent;
                        }
                        j1_2.f(events);
                        j1_2 eventsOwner = (j1_2) events.a_5;
                        events.k0(initialConsent);
                        prefs.S();
                        int dmaConsentSource = jc.m_2.b(prefs.X().getString("dma_consent_settings", null)).a;
                        s1_2 adPersonalizationDefault = settings.c0("google_analytics_default_allow_ad_personalization_signals", true);
                        if (adPersonalizationDefault != uninitialized) {
                            j1_2.g(log);
                            verboseLog.c(adPersonalizationDefault, "Default ad personalization consent from Manifest");
                        }
                        s1_2 adUserDataDefault = settings.c0("google_analytics_default_allow_ad_user_data", true);
                        // The DMA (ad_user_data) consent follows the same order: manifest default
                        // at -10, then a reset when there is an app id and the source is 0 or 30,
                        // then the init bundle at 30. The allow_personalized_ads user property
                        // comes from the bundle only when `prefs.n` holds no value yet.
                        if (adUserDataDefault != uninitialized && v1_2.l(-10, dmaConsentSource)) {
                            j1_2.f(events);
                            EnumMap<u1_2, s1_2> map = new EnumMap<>(u1_2.class);
                            map.put(u1_2.AD_USER_DATA, adUserDataDefault);
                            events.j0(new jc.m_2(map, -10, null, null), true);
                        } else if (!TextUtils.isEmpty(measurement.m().Z()) && (dmaConsentSource == 0 || dmaConsentSource == 30)) {
                            j1_2.f(events);
                            events.j0(new jc.m_2((Boolean) null, -10, (Boolean) null, (String) null), true);
                        } else {
                            if (TextUtils.isEmpty(measurement.m().Z()) && params != null) {
                                Bundle consentBundle = params.g;
                                if (consentBundle != null && v1_2.l(30, dmaConsentSource)) {
                                    jc.m_2 bundleDmaConsent = jc.m_2.a(30, consentBundle);
                                    Iterator iterator = bundleDmaConsent.e.values().iterator();
                                    while (iterator.hasNext()) {
                                        if ((s1_2) iterator.next() != uninitialized) {
                                            j1_2.f(events);
                                            events.j0(bundleDmaConsent, true);
                                            break;
                                        }
                                    }
                                }
                            }
                            if (TextUtils.isEmpty(measurement.m().Z()) && params != null) {
                                Bundle consentBundle = params.g;
                                if (consentBundle != null && prefs.n.q() == null) {
                                    Boolean allowPersonalizedAds = jc.m_2.d(consentBundle);
                                    if (allowPersonalizedAds != null) {
                                        j1_2.f(events);
                                        events.m0(params.e, "allow_personalized_ads", allowPersonalizedAds.toString(), false,
                                                eventsOwner.n.currentTimeMillis());
                                    }
                                }
                            }
                        }
                        // A missing manifest value counts as enabled; only an explicit false turns
                        // the TCF client off.
                        Boolean tcfEnabled = settings.d0("google_analytics_tcf_data_enabled");
                        if (tcfEnabled == null || tcfEnabled) {
                            j1_2.g(log);
                            debugLog.b("TCF client enabled.");
                            j1_2.f(events);
                            events.S();
                            r0_2 eventsLog = eventsOwner.i;
                            j1_2.g(eventsLog);
                            eventsLog.m.b("Register tcfPrefChangeListener.");
                            // `u` and `v` are created together and only once. SharedPreferences
                            // holds change listeners weakly, so the field `events.u` is what keeps
                            // the listener alive. Registering the same instance again on a later
                            // run adds no second listener.
                            if (events.u == null) {
                                events.v = new c2_2(events, eventsOwner, 2);
                                events.u = new l2_2(events, 1);
                            }
                            x0_2 eventsPrefs = eventsOwner.h;
                            j1_2.d(eventsPrefs);
                            eventsPrefs.W().registerOnSharedPreferenceChangeListener(events.u);
                            j1_2.f(events);
                            events.b0();
                        }
                        p0_2 firstOpenPref = prefs.g;
                        // Stored only while the value is still 0, so later runs keep the original
                        // first-open time.
                        if (firstOpenPref.e() == 0L) {
                            j1_2.g(log);
                            verboseLog.c(firstOpenTime, "Persisting first open");
                            firstOpenPref.f(firstOpenTime);
                        }
                        j1_2.f(events);
                        i1_2 consentTracker = events.r;
                        if (consentTracker.c() && consentTracker.d()) {
                            x0_2 trackerPrefs = consentTracker.a.h;
                            j1_2.d(trackerPrefs);
                            trackerPrefs.x.r(null);
                        }
                        // With `b()` false, this branch only logs. The permission and component
                        // checks run only when `a()` is true, and are skipped for instant apps or
                        // when `V()` is true.
                        if (!measurement.b()) {
                            if (measurement.a()) {
                                if (!utils.G0("android.permission.INTERNET")) {
                                    j1_2.g(log);
                                    errorLog.b("App is missing INTERNET permission");
                                }
                                if (!utils.G0("android.permission.ACCESS_NETWORK_STATE")) {
                                    j1_2.g(log);
                                    errorLog.b("App is missing ACCESS_NETWORK_STATE permission");
                                }
                                Context measurementContext = measurement.a;
                                if (!Wrappers.packageManager(measurementContext).isCallerInstantApp() && !settings.V()) {
                                    if (!c4_2.N0(measurementContext)) {
                                        j1_2.g(log);
                                        errorLog.b("AppMeasurementReceiver not registered/enabled");
                                    }
                                    Preconditions.checkNotNull(measurementContext);
                                    boolean jobServiceEnabled = false;
                                    // getServiceInfo throws when the service is not declared. A
                                    // declared but disabled service is reported the same way.
                                    try {
                                        PackageManager contextPackageManager = measurementContext.getPackageManager();
                                        if (contextPackageManager != null) {
                                            ServiceInfo serviceInfo = contextPackageManager.getServiceInfo(new ComponentName(measurementContext,
                                                    "com.google.android.gms.measurement.AppMeasurementJobService"),
                                                    0);
                                            jobServiceEnabled = serviceInfo != null && serviceInfo.enabled;
                                        }
                                    } catch (PackageManager.NameNotFoundException e) {
                                        // A missing service is reported below.
                                    }
                                    if (!jobServiceEnabled) {
                                        j1_2.g(log);
                                        errorLog.b("AppMeasurementService not registered/enabled");
                                    }
                                }
                                j1_2.g(log);
                                errorLog.b("Uploading is not possible. App measurement disabled");
                            }
                        } else {
                            if (!TextUtils.isEmpty(measurement.m().Z())
                                    || !settings.f0(null, b0_2.p1) && !TextUtils.isEmpty(measurement.m().X())) {
                                a0_2 admobIdFlag = b0_2.p1;
                                // With flag `p1` on, only GMP ids are compared, and only when both
                                // the current and stored ids are non-empty. On the first run
                                // nothing is stored, so that never counts as a change. With the
                                // flag off, `O0` compares both the GMP and AdMob ids.
                                boolean appIdChanged;
                                if (settings.f0(null, admobIdFlag)) {
                                    String gmpAppId = measurement.m().Z();
                                    prefs.S();
                                    String storedGmpAppId = prefs.X().getString("gmp_app_id", null);
                                    boolean gmpAppIdEmpty = TextUtils.isEmpty(gmpAppId);
                                    boolean storedGmpAppIdEmpty = TextUtils.isEmpty(storedGmpAppId);
                                    if (!gmpAppIdEmpty && !storedGmpAppIdEmpty) {
                                        Preconditions.checkNotNull(gmpAppId);
                                        appIdChanged = !gmpAppId.equals(storedGmpAppId);
                                    } else {
                                        appIdChanged = false;
                                    }
                                } else {
                                    String gmpAppId = measurement.m().Z();
                                    prefs.S();
                                    String storedGmpAppId = prefs.X().getString("gmp_app_id", null);
                                    String admobAppId = measurement.m().X();
                                    prefs.S();
                                    appIdChanged = utils.O0(gmpAppId, storedGmpAppId, admobAppId, prefs.X().getString("admob_app_id", null));
                                }
                                if (appIdChanged) {
                                    j1_2.g(log);
                                    infoLog.b("Rechecking which service to use due to a GMP App Id change");
                                    prefs.S();
                                    prefs.S();
                                    // `measurement_enabled` is read before the clear and written
                                    // back after it. It is the only preference that survives an
                                    // app id change; everything else in this file is wiped.
                                    Boolean measurementEnabled;
                                    if (prefs.X().contains("measurement_enabled")) {
                                        measurementEnabled = prefs.X().getBoolean("measurement_enabled", true);
                                    } else {
                                        measurementEnabled = null;
                                    }
                                    SharedPreferences.Editor editor = prefs.X().edit();
                                    editor.clear();
                                    editor.apply();
                                    if (measurementEnabled != null) {
                                        prefs.S();
                                        SharedPreferences.Editor restoreEditor = prefs.X().edit();
                                        restoreEditor.putBoolean("measurement_enabled", measurementEnabled);
                                        restoreEditor.apply();
                                    }
                                    measurement.n().X();
                                    measurement.u.X();
                                    measurement.u.W();
                                    // After the wipe, first open is re-persisted with this run's
                                    // time and the app instance id is dropped.
                                    firstOpenPref.f(firstOpenTime);
                                    appInstanceIdPref.r(null);
                                }
                                // The current ids are stored on every initialization, not only
                                // after a change. Writing a null String removes the key, so with
                                // flag `p1` on no admob_app_id is kept.
                                String gmpAppId = measurement.m().Z();
                                prefs.S();
                                SharedPreferences.Editor editor = prefs.X().edit();
                                editor.putString("gmp_app_id", gmpAppId);
                                editor.apply();
                                if (settings.f0(null, admobIdFlag)) {
                                    prefs.S();
                                    SharedPreferences.Editor admobEditor = prefs.X().edit();
                                    admobEditor.putString("admob_app_id", null);
                                    admobEditor.apply();
                                } else {
                                    String admobAppId = measurement.m().X();
                                    prefs.S();
                                    SharedPreferences.Editor admobEditor = prefs.X().edit();
                                    admobEditor.putString("admob_app_id", admobAppId);
                                    admobEditor.apply();
                                }
                            }
                            // Without analytics-storage consent, the instance id is cleared before
                            // it is read below, so `events.g` receives null.
                            if (!prefs.Z().k(analyticsStorage)) {
                                appInstanceIdPref.r(null);
                            }
                            j1_2.f(events);
                            String appInstanceId = appInstanceIdPref.q();
                            events.g.set(appInstanceId);
                            // If the Remote Config class is not on the classpath, any stored
                            // rollout state is dropped.
                            try {
                                utilsOwner.a.getClassLoader()
                                        .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                            } catch (ClassNotFoundException e) {
                                androidx.room.i rolloutsPref = prefs.w;
                                if (!TextUtils.isEmpty(rolloutsPref.q())) {
                                    j1_2.g(log);
                                    log.i.b("Remote config removed with active feature rollouts");
                                    rolloutsPref.r(null);
                                }
                            }
                            if (!TextUtils.isEmpty(measurement.m().Z())
                                    || !settings.f0(null, b0_2.p1) && !TextUtils.isEmpty(measurement.m().X())) {
                                boolean enabled = measurement.a();
                                SharedPreferences measurementPrefs = prefs.c;
                                // `deferred_analytics_collection` is written only the first time
                                // and only when `T()` is false. The stored value is the inverse of
                                // `a()`.
                                if ((measurementPrefs == null || !measurementPrefs.contains("deferred_analytics_collection")) && !settings.T()) {
                                    prefs.a0(!enabled);
                                }
                                if (enabled) {
                                    j1_2.f(events);
                                    events.X();
                                }
                                j3_2 sessionTracker = measurement.k;
                                j1_2.f(sessionTracker);
                                sessionTracker.e.s();
                                measurement.r().Y(new AtomicReference<>());
                                measurement.r().b0(prefs.z.j());
                            }
                        }
                        w7.b();
                        if (settings.f0(null, b0_2.W0)) {
                            utils.S();
                            if (utils.Y0() == 1L) {
                                // Trigger URIs are fetched no earlier than a jittered delay after boot.
                                long delay = Math.max(500L,
                                        ((Integer) b0_2.w0.a(null)).intValue() * 1000L + new Random().nextInt(5000)
                                        - measurement.n.elapsedRealtime());
                                if (delay > 500L) {
                                    j1_2.g(log);
                                    verboseLog.c(delay,
                                            "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                                }
                                j1_2.f(events);
                                events.S();
                                // `l` is created once and reused on every run.
                                if (events.l == null) {
                                    events.l = new c2_2(events, eventsOwner, 0);
                                }
                                events.l.c(delay);
                            }
                        }
                        prefs.p.a(true);
                        return;
                    }
                    // Reached when a stage's `b` flag was already set. The later stages do not
                    // run.
                    okio.a_2.p("Can't initialize twice");
                    return;
                }
                okio.a_2.p("Can't initialize twice");
                return;
            }
            okio.a_2.p("Can't initialize twice");
            return;
        }
        okio.a_2.p("Can't initialize twice");
    }

    /**
     * Worker loop for a `gd.i` queue. The state codes match `toString()`: 1 IDLE, 2 QUEUED, 3
     * QUEUING, 4 RUNNING. Tasks run one at a time, and the lock is never held while a task runs,
     * so others can keep submitting.
     */
    public void drainQueue() {
        boolean started = false;
        boolean interrupted = false;
        try {
            while (true) {
                gd.i executor = (gd.i) this.target;
                synchronized (executor.b) {
                    if (!started) {
                        // If the queue is already RUNNING, another worker owns it and this one
                        // exits without touching it. The claim (count `d` plus state 4) is made
                        // once per drain, under the same lock as the first poll.
                        if (executor.c == 4) {
                            return;
                        }
                        executor.d++;
                        executor.c = 4;
                        started = true;
                    }
                    Runnable runnable = (Runnable) executor.b.poll();
                    this.payload = runnable;
                    // The RUNNING-to-IDLE switch happens under the same lock as the poll that
                    // found the queue empty. A submitter therefore sees either a running worker or
                    // an idle queue, never a gap between them.
                    if (runnable == null) {
                        executor.c = 1;
                        return;
                    }
                }
                // Thread.interrupted() clears the flag before each task, so one task's interrupt
                // does not leak into the next. The flags are OR-ed together and restored once,
                // when the loop exits.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    gd.i.f.log(Level.SEVERE, "Exception while executing runnable " + this.payload, e);
                } finally {
                    // Cleared after every task so that `toString()` falls back to the queue state
                    // between tasks.
                    this.payload = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        // Only types 0 and 8 have their own text; every other type uses Object's default.
        switch (this.type) {
            case 0:
                od.a_2 helper = new od.a_2(TaskDispatcher.class.getSimpleName());
                d2_2 registration = (d2_2) this.target;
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
                if (running != null) {
                    return "SequentialExecutorWorker{running=" + running + "}";
                }
                StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                int state = ((gd.i) this.target).c;
                // Any state outside 1 to 4 prints as "null".
                return sb.append(state != 1 ? state != 2 ? state != 3 ? state != 4 ? "null" : "RUNNING" : "QUEUED" : "QUEUING" : "IDLE").append("}").toString();
        }
    }

    @Override
    public final void run() {
        Object target = this.target;
        switch (this.type) {
            case 0: {
                d2_2 registration = (d2_2) target;
                ListenableFuture future = (ListenableFuture) this.payload;
                if (future instanceof n_2) {
                    n_2 abstractFuture = (n_2) future;
                    // Fast path: a failed `u_2` future whose `a` holds a `c_2` gives its cause
                    // directly. Other futures go through `r`, and an ExecutionException is
                    // unwrapped to its cause before being reported.
                    Throwable failure = (abstractFuture instanceof u_2 && (abstractFuture.a instanceof c_2)) ? ((c_2) abstractFuture.a).a : null;
                    if (failure != null) {
                        registration.l(failure);
                        return;
                    }
                }
                try {
                    io.bidmachine.media3.common.audio.b_2.r(future);
                } catch (ExecutionException e) {
                    registration.l(e.getCause());
                    return;
                } catch (Throwable e) {
                    registration.l(e);
                    return;
                }
                j2_2 events = (j2_2) registration.c;
                events.S();
                registration.q();
                events.i = false;
                events.j = 1;
                r0_2 log = ((j1_2) events.a_5).i;
                j1_2.g(log);
                log.m.c(((zzov) registration.b).a, "Successfully registered trigger URI");
                events.g0();
                return;
            }
            case 1: {
                ac.f_2 appSetProvider = (ac.f_2) this.payload;
                TaskCompletionSource completionSource = (TaskCompletionSource) target;
                Context context = appSetProvider.a;
                String appSetId = ac.f_2.a(context).getString("app_set_id", null);
                long expiryTime = ac.f_2.a(context).getLong("app_set_id_last_used_time", -1L);
                // The stored ID stays valid for 390 days after its last use.
                if (expiryTime != -1) {
                    expiryTime += 33696000000L;
                }
                if (appSetId == null || DefaultClock.getInstance().currentTimeMillis() > expiryTime) {
                    String uuid = UUID.randomUUID().toString();
                    try {
                        // commit() is synchronous, so a failed write is detected here. Either
                        // failed write fails the task and no id is returned.
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", uuid).commit()) {
                            Log.e("AppSet", "Failed to store app set ID generated for App ".concat(String.valueOf(context.getPackageName())));
                            throw new ac.e_2("Failed to store the app set ID.");
                        }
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
                        // `ac.f_2.b` runs on both paths before a result is set. An exception from
                        // it fails the task.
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
                        // The first task is the `payload` supplied at construction. A task's
                        // exception goes to the handler and does not end the loop.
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
                // On any failure, or when `a()` is false, a default version is used. `i` is always
                // set before `payload` is posted.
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
                // Must run on the main thread. An authenticated state calls the API now, a failed
                // one fails the request, and any other state queues the request in `c` for later.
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
                consumer.a(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.b_2(reference, 2), new com.moloco.sdk.internal.client_metrics_data.j_2(15));
                return;
            }
            case 7: {
                WebView webView = (dc.p_2) this.payload;
                String script = (String) target;
                boolean evaluateSupported;
                // The probe result is cached once for the whole process under the class lock. An
                // IllegalStateException from the no-op script switches every later call to a
                // `javascript:` URL.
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
                    webView.loadUrl("javascript:".concat(script));
                    return;
                }
            }
            case 8:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    // On an Error the queue goes back to IDLE under its lock, so it is not left
                    // marked RUNNING with no worker.
                    synchronized (((gd.i) target).b) {
                        ((gd.i) target).c = 1;
                        throw e;
                    }
                }
            case 9: {
                io.bidmachine.ads.networks.adaptiverendering.measurer.d_2 measurer = (io.bidmachine.ads.networks.adaptiverendering.measurer.b_2) this.payload;
                try {
                    Partner partner = io.bidmachine.internal.x0_2.c;
                    // A session is created only when the partner is set and no session exists yet.
                    // Any Throwable goes to the core handler instead of the caller.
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
                    view.m(viewListener, request, new io.bidmachine.iab.b_2(5, sb.toString()));
                    return;
                }
                return;
            }
            case 13: {
                w0_2 tracker = (io.bidmachine.internal.r0_2) target;
                try {
                    Partner partner = io.bidmachine.internal.x0_2.c;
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
                    // With no session yet, only a weak reference to the view is kept, so it is not
                    // retained.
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
                if (((AtomicInteger) target).decrementAndGet() <= 0) {
                    ((io.bidmachine.ads.networks.gam_dynamic.s_2) this.payload).run();
                    return;
                }
                return;
            case 16: {
                io.bidmachine.utils.task.a_2 taskHolder = (io.bidmachine.utils.task.a_2) target;
                Runnable runnable = (Runnable) this.payload;
                try {
                    // The task is removed from the holder's pending set before it runs. A removal
                    // failure does not stop it from running.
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
                // When `O()` is true, this task is handed to `c0` instead of running here.
                if (io.bidmachine.media3.exoplayer.upstream.e_2.O()) {
                    component.q().c0(this);
                    return;
                }
                jc.l_2 delayedTask = (jc.l_2) target;
                // A nonzero `c` means a run is pending. It is cleared before `b()` runs.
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
                j1_2 owner = connection.b.a;
                h1_2 scheduler = owner.j;
                j1_2.g(scheduler);
                scheduler.S();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", packageName);
                c0_2 referrerService = (c0_2) this.payload;
                try {
                    x_2 proxy = (com.google.android.gms.internal.measurement.a0_2) referrerService;
                    Parcel request = proxy.P1();
                    z_2.c(request, bundle);
                    Parcel reply = proxy.Q1(1, request);
                    Bundle response = (Bundle) z_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (response == null) {
                        r0_2 log = owner.i;
                        j1_2.g(log);
                        log.f.b("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    r0_2 log = owner.i;
                    j1_2.g(log);
                    log.f.c(e.getMessage(), "Exception occurred while retrieving the Install Referrer");
                }
                h1_2 schedulerAfter = owner.j;
                j1_2.g(schedulerAfter);
                schedulerAfter.S();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 19:
                initialize();
                return;
            case 20: {
                p1_2 service = (p1_2) target;
                v3_2 store = service.a;
                store.f();
                zzai conditionalProperty = (zzai) this.payload;
                // A null `zza()` value goes to `P`, anything else to `U`. Without app info,
                // nothing is done.
                if (conditionalProperty.c.zza() == null) {
                    zzr appInfo = store.z(Preconditions.checkNotNull(conditionalProperty.a));
                    if (appInfo != null) {
                        store.P(conditionalProperty, appInfo);
                        return;
                    }
                    return;
                }
                zzr appInfo = store.z(Preconditions.checkNotNull(conditionalProperty.a));
                if (appInfo != null) {
                    store.U(conditionalProperty, appInfo);
                    return;
                }
                return;
            }
            case 21: {
                j1_2 owner = (j1_2) ((j2_2) this.payload).a_5;
                i0_2 identity = owner.m();
                String newValue = (String) target;
                String currentValue = identity.r;
                // `a0()` runs only when a non-null previous value changes. A first set or the same
                // value just stores it.
                if (currentValue == null || currentValue.equals(newValue)) {
                    identity.r = newValue;
                } else {
                    identity.r = newValue;
                    owner.m().a0();
                }
                return;
            }
            case 22: {
                j2_2 events = (j2_2) this.payload;
                events.S();
                // Triggers are handled only on API 30 and above. A trigger is skipped when its
                // source already has a stored timestamp at or after its own, and `g0()` runs even
                // if none were added.
                if (Build.VERSION.SDK_INT >= 30) {
                    List<zzov> triggers = (List<zzov>) target;
                    x0_2 prefs = ((j1_2) events.a_5).h;
                    j1_2.d(prefs);
                    SparseArray lastTimestamps = prefs.Y();
                    for (zzov trigger : triggers) {
                        int source = trigger.c;
                        if (lastTimestamps.contains(source) && (Long) lastTimestamps.get(source) >= trigger.b) {
                            continue;
                        }
                        events.q0().add(trigger);
                    }
                    events.g0();
                    return;
                }
                return;
            }
            case 23: {
                m0_2 resultReceiver = (m0_2) this.payload;
                j2_2 events = (j2_2) target;
                j3_2 sessionTracker = ((j1_2) events.a_5).k;
                j1_2.f(sessionTracker);
                j1_2 owner = (j1_2) sessionTracker.a_5;
                x0_2 prefs = owner.h;
                x0_2 sessionPrefs = owner.h;
                j1_2.d(prefs);
                Long sessionId = null;
                // A session id is returned only with analytics-storage consent, `b0(now)` false,
                // and a nonzero stored id. Every other path replies with null.
                if (!prefs.Z().k(u1_2.ANALYTICS_STORAGE)) {
                    r0_2 log = owner.i;
                    j1_2.g(log);
                    log.k.b("Analytics storage consent denied; will not get session id");
                } else {
                    j1_2.d(sessionPrefs);
                    if (!sessionPrefs.b0(owner.n.currentTimeMillis())) {
                        j1_2.d(sessionPrefs);
                        if (sessionPrefs.r.e() != 0) {
                            j1_2.d(sessionPrefs);
                            sessionId = sessionPrefs.r.e();
                        }
                    }
                }
                if (sessionId != null) {
                    c4_2 utils = ((j1_2) events.a_5).l;
                    j1_2.d(utils);
                    utils.s0(resultReceiver, sessionId);
                    return;
                }
                try {
                    resultReceiver.W0(null);
                    return;
                } catch (RemoteException e) {
                    r0_2 log = ((j1_2) events.a_5).i;
                    j1_2.g(log);
                    log.f.c(e, "getSessionId failed with exception");
                    return;
                }
            }
            case 24:
                ((j2_2) target).o0((Boolean) this.payload, true);
                return;
            case 25: {
                j1_2 owner = (j1_2) ((j2_2) target).a_5;
                x0_2 prefs = owner.h;
                r0_2 log = owner.i;
                j1_2.d(prefs);
                prefs.S();
                prefs.S();
                jc.m_2 storedConsent = jc.m_2.b(prefs.X().getString("dma_consent_settings", null));
                jc.m_2 newConsent = (jc.m_2) this.payload;
                int consentSource = newConsent.a;
                // The new DMA consent is stored only if its source may replace the stored one.
                // Then either an `e0()` client task or, when `d0()` is true, an app-info task is
                // queued.
                if (v1_2.l(consentSource, storedConsent.a)) {
                    SharedPreferences.Editor edit = prefs.X().edit();
                    edit.putString("dma_consent_settings", newConsent.b);
                    edit.apply();
                    j1_2.g(log);
                    log.n.c(newConsent, "Setting DMA consent(FE)");
                    if (owner.r().e0()) {
                        b3_2 client = owner.r();
                        client.S();
                        client.T();
                        client.j0(new t2_2(client, 1));
                        return;
                    }
                    b3_2 client = owner.r();
                    client.S();
                    client.T();
                    if (client.d0()) {
                        zzr appInfo = client.g0(false);
                        client.j0(new w2_2(client, appInfo, 4));
                        return;
                    }
                    return;
                }
                j1_2.g(log);
                log.l.c(consentSource, "Lower precedence consent source ignored, proposed source");
                return;
            }
            case 26: {
                j2_2 events = ((AppMeasurementDynamiteService) target).a.p;
                j1_2.f(events);
                io.bidmachine.media3.exoplayer.g_2 interceptor = (io.bidmachine.media3.exoplayer.g_2) this.payload;
                events.S();
                events.T();
                io.bidmachine.media3.exoplayer.g_2 currentInterceptor = events.d;
                // The interceptor can be set only once. Setting the same instance again is
                // allowed.
                Preconditions.checkState(interceptor == currentInterceptor || currentInterceptor == null, "EventInterceptor already set.");
                events.d = interceptor;
                return;
            }
            case 27: {
                b3_2 client = (b3_2) target;
                jc.d0 service = client.d;
                j1_2 owner = (j1_2) client.a_5;
                if (service == null) {
                    r0_2 log = owner.i;
                    j1_2.g(log);
                    log.f.b("Failed to send current screen to service");
                } else {
                    try {
                        jc.p2 screen = (jc.p2) this.payload;
                        // A null screen is sent as 0 with null names.
                        if (screen == null) {
                            service.M1(0L, null, null, owner.a.getPackageName());
                        } else {
                            service.M1(screen.c, screen.a, screen.b, owner.a.getPackageName());
                        }
                        client.i0();
                    } catch (RemoteException e) {
                        r0_2 log = ((j1_2) client.a_5).i;
                        j1_2.g(log);
                        log.f.c(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            case 28:
                b3_2.l0(((a3_2) target).c, (ComponentName) this.payload);
                return;
            default: {
                b3_2 client = ((a3_2) target).c;
                client.d = null;
                // With flag `o1` on and that error code, a retry is scheduled after the configured
                // delay on a lazily created single-thread pool. Any other result goes to `h0()`.
                if (((j1_2) client.a_5).g.f0(null, b0_2.o1) && ((ConnectionResult) this.payload).getErrorCode() == 7777) {
                    if (client.g == null) {
                        client.g = Executors.newScheduledThreadPool(1);
                    }
                    client.g.schedule(new z2_2(this, 0), ((Long) b0_2.Y.a(null)).longValue(), TimeUnit.MILLISECONDS);
                    return;
                }
                client.h0();
                return;
            }
        }
    }
}

package com.moloco.sdk.publisher

import android.app.Activity
import android.app.ActivityManager
import android.os.Build
import com.moloco.sdk.internal.publisher.nativead.AnrReportSuspendLambda
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.moloco.sdk.acm.recorder.RecorderFactory
import com.moloco.sdk.internal.error.crash.CrashExceptionHandler
import com.moloco.sdk.internal.error.crash.CrashHandler
import com.moloco.sdk.internal.error.crash.CrashReportBuilder
import com.moloco.sdk.internal.error.crash.CrashReportRecorder
import com.moloco.sdk.internal.error.crash.CrashReportingTunables
import com.moloco.sdk.internal.error.crash.CrashStorage
import com.moloco.sdk.internal.error.crash.filters.SdkCrashFilter
import com.moloco.sdk.internal.publisher.InterstitialAdImpl
import com.moloco.sdk.internal.services.init.InitRequestService
import com.moloco.sdk.internal.services.init.InitService
import com.moloco.sdk.internal.services.usertracker.UserTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import plugin.ClientPlugin
import androidx.emoji2.text.l_2
import com.moloco.sdk.internal.error.crash.anr.AppExitInfoAnrReporter
import com.moloco.sdk.internal.error.crash.anr.StackTraceParser
import exitinfo.AppExitInfoProvider
import java.lang.ref.WeakReference

/** The SDK's public entry: creates ad objects and keeps the app's foreground activity for shows. */
object Moloco {
    private var topActivity: WeakReference<Activity>? = null
    private var tracking = false

    /** The activity a full-screen ad shows over: the last one resumed. */
    @JvmStatic
    val currentActivity: Activity?
        get() = topActivity?.get()

    /** Starts following the app's activities (a full-screen ad shows over the resumed one). */
    @JvmStatic
    fun trackActivities(application: Application, current: Activity?) {
        if (current != null) topActivity = WeakReference(current)
        if (tracking) return
        tracking = true
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) { topActivity = WeakReference(activity) }
            override fun onActivityCreated(activity: Activity, state: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /** The SDK's crash report storage: the service locator's (ServiceFactory type 19), made on first use. */
    @JvmStatic
    fun crashStorage(context: Context): CrashStorage {
        appcontext.ContextProvider.set(context)
        return com.moloco.sdk.service_locator.CrashModule.crashStorage.value as CrashStorage
    }

    /** The SDK's init service: the service locator's, made on first use. */
    @JvmStatic
    fun initService(context: Context): InitService {
        appcontext.ContextProvider.set(context)
        return com.moloco.sdk.service_locator.MolocoAds.initService.value as InitService
    }

    /**
     * Initialises the SDK: installs its crash handler, sends the init request, then delivers the
     * crash reports left by earlier runs when the answer turns crash reporting on. The listener
     * hears (on the main thread) whether init succeeded.
     */
    @JvmStatic
    @JvmOverloads
    fun initialize(context: Context, appKey: String, mediationInfo: MediationInfo? = null, listener: ((Boolean) -> Unit)? = null) {
        val app = context.applicationContext
        appcontext.ContextProvider.set(app)
        if (context is Activity) trackActivities(context.application, context)
        startAnalytics(app)
        (com.moloco.sdk.service_locator.SettingsModule.sdkSettingsService.value as com.moloco.sdk.internal.services.SdkSettingsService)
            .also { it.appKey = appKey; it.mediator = mediationInfo?.name }
        com.moloco.sdk.internal.gpp.SharedStateHolder.instance.c(app, false)
        val handler = com.moloco.sdk.service_locator.CrashModule.crashHandler.value as CrashHandler
        CrashExceptionHandler.install(handler)
        scope.launch {
            val startMs = System.currentTimeMillis()
            val eventsUrl = com.moloco.sdk.internal.MolocoEndpoints.eventsUrl
            val response = initService(app).initialize(appKey, mediationInfo, RecorderFactory.getRecorder())
            // The remote crash config the answer carries; crash tunables are read from it.
            if (response != null) configService.put(com.moloco.sdk.internal.configs.ConfigProvider(response.crashReportingEnabled,
                com.moloco.sdk.internal.MolocoEndpoints.crashUrl, false, false, CrashReportingTunables.DEFAULT))
            // The upload worker reads the last-known delivery switch from these preferences.
            if (response != null) {
                app.getSharedPreferences("moloco_crash_reporting", Context.MODE_PRIVATE).edit()
                    .putBoolean("wm_delivery_enabled", response.crashReportingEnabled).apply()
            }
            if (response?.crashReportingEnabled == true) crashStorage(app).processReports()
            // ANR scans run in the ANR side's own scope (AnrDispatcher); init waits for the scan.
            (com.moloco.sdk.internal.ortb.AnrDispatcher.anrScheduler.value as CoroutineScope).launch { reportHistoricalAnrs(app) }.join()
            (com.moloco.sdk.service_locator.MolocoAds.initEventTracker.value as com.moloco.sdk.internal.services.init.InitEventTracker).trackInit(response != null, System.currentTimeMillis() - startMs, eventsUrl)
            withContext(Dispatchers.Main) { listener?.invoke(response != null) }
        }
    }

    /** The remote configs the init answer delivered (the service locator's config service). */
    @JvmStatic
    val configService: com.moloco.sdk.internal.services.config.ConfigService
        get() = com.moloco.sdk.service_locator.ConfigModule.configService()
    private var analytics: com.moloco.sdk.internal.services.AnalyticsLifecycleObserver? = null

    /**
     * Follows the app process's lifecycle: each return from the background starts a session and
     * sends an analytics event (on the main thread, where the lifecycle is observed).
     */
    private fun startAnalytics(app: Context) {
        if (analytics != null) return
        val observer = com.moloco.sdk.service_locator.AnalyticsModule.lifecycleObserver.value
            as com.moloco.sdk.internal.services.AnalyticsLifecycleObserver
        analytics = observer
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) observer.observe()
        else android.os.Handler(android.os.Looper.getMainLooper()).post { observer.observe() }
    }

    /** Reports the ANRs the process exit records show since the previous init. */
    private suspend fun CoroutineScope.reportHistoricalAnrs(app: Context) {
        val prefs = app.getSharedPreferences("moloco_crash_reporting", Context.MODE_PRIVATE)
        val since = prefs.getLong("last_init_ms", 0L)
        prefs.edit().putLong("last_init_ms", System.currentTimeMillis()).apply()
        val activityManager = app.getSystemService(ActivityManager::class.java)
        if (Build.VERSION.SDK_INT >= 30 && activityManager != null) {
            @Suppress("UNCHECKED_CAST")
            (AnrReportSuspendLambda(activityManager, app, since, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
        // ANRs from the exit records are stored as crash reports and uploaded like crashes.
        val previousSession = prefs.getString("session_id", null).orEmpty()
        prefs.edit().putString("session_id", java.util.UUID.randomUUID().toString()).apply()
        val storage = crashStorage(app)
        AppExitInfoAnrReporter(AppExitInfoProvider(app), l_2(app), StackTraceParser(), storage,
            CrashReportRecorder(RecorderFactory.getRecorder())) { CrashReportingTunables.DEFAULT }
            .reportAnrs(storage.envelope(), previousSession, storage::scheduleUpload)
    }

    /** Creates a native ad for [adUnitId]; the callback gets the ad or why none was made. */
    @JvmStatic
    fun createNativeAd(adUnitId: String, callback: (NativeAd?, MolocoAdError.AdCreateError?) -> Unit) {
        if (adUnitId.isBlank()) {
            callback(null, MolocoAdError.AdCreateError.INVALID_AD_UNIT_ID)
        } else {
            callback(com.moloco.sdk.internal.publisher.nativead.NativeAdImpl(adUnitId), null)
        }
    }

    /** Creates an interstitial for [adUnitId]; the callback gets the ad or why none was made. */
    @JvmStatic
    fun createInterstitial(adUnitId: String, callback: (InterstitialAd?, MolocoAdError.AdCreateError?) -> Unit) {
        if (adUnitId.isBlank()) {
            callback(null, MolocoAdError.AdCreateError.INVALID_AD_UNIT_ID)
        } else {
            callback(InterstitialAdImpl(adUnitId), null)
        }
    }
}

/*
 * Bundles many unrelated callback and helper roles into one class, where the integer type picks
 * the role an instance plays and the untyped fields target and payload hold that role's objects.
 * Each constructor fixes type and fills target and payload in the shape its role expects. Each
 * interface or helper method then casts those fields to the types it needs, so calling a method on
 * an instance built for another role throws ClassCastException. Roles shown include forwarding ad
 * show and renderer callbacks, an SQL query with bound arguments, task continuations that send or
 * delete crash reports, a cross-process file lock, wake and Wi-Fi lock toggling, emoji glyph
 * checks, pager inset dispatch and trigger URI retry handling. State lives only in each instance;
 * the companion adds two static helpers.
 */
package app.measurement

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.graphics.Rect
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Parcel
import android.os.PowerManager
import android.os.RemoteException
import android.text.Editable
import android.text.Selection
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

import analytics.EventReceiver
import emoji.EmojiConfig
import events.OriginEventReceiver
import listeners.ShowListenerWrappers
import refs.ReferenceArray
import reports.ReportStore
import requests.ApiWriteRequest
import settings.AppSettings
import sqlite.SqlProgram
import sqlite.SqlQuery
import util.Providers

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.TaskApiCall
import com.google.android.gms.games.AuthenticationResult
import com.google.android.gms.internal.ads.ru
import com.google.android.gms.internal.games_v2.zzq
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.measurement.internal.zzov
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import com.google.firebase.crashlytics.internal.persistence.FileStore
import com.ironsource.li_2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.publisher.AdFormatType
import com.moloco.sdk.publisher.AdShowListener
import com.moloco.sdk.publisher.BannerAdShowListener
import com.moloco.sdk.publisher.MolocoAd

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.atomic.AtomicBoolean

// [type] selects which of the bundled behaviours this instance carries; [target] and [payload] hold its state.
class ComponentRouter(val type: Int, payload: Any?, target: Any?) : com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2, OnApplyWindowInsetsListener, SqlQuery, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.i, com.google.android.gms.internal.games_v2.m_2, SuccessContinuation<Any?, Any?>, RemoteCall<Any, Any?>, com.moloco.sdk.internal.publisher.a_2 {

    /**
     * Primary object for the current role. Methods cast it to the type their role needs. clear()
     * sets it to null, after which any method that casts it as non-null throws.
     */
    var target: Any? = target
    /**
     * Secondary object for the current role, cast per method like target. For the wake and Wi-Fi
     * lock roles it starts null and is filled lazily with the created lock.
     */
    var payload: Any? = payload

    /**
     * Stores the context as target. Type 24 puts a new a_2(0) in payload; any other type passes
     * this instance and 6 to androidx.activity.b_2 and wraps the result with Providers.of.
     */
    constructor(context: Context, type: Int) : this(type, null, context) {
        when (type) {
            24 -> this.payload = com.moloco.sdk.internal.error.crash.anr.a_2(0)
            else -> this.payload = Providers.of(androidx.activity.b_2(this, 6))
        }
    }

    /**
     * The boolean is ignored. This gives a Context in target and a null payload, the shape
     * setWakeLockHeld and setWifiLockHeld cast to.
     */
    constructor(context: Context, flag: Boolean, type: Int) : this(type, null, context)

    /**
     * The boolean is ignored. Unlike the primary constructor, target comes first here;
     * acquireCrossProcessLock uses this with type 13, a FileChannel and a FileLock.
     */
    constructor(target: Any?, payload: Any?, type: Int, flag: Boolean) : this(type, payload, target)

    /**
     * Both fields start null; the calling constructor or later code must fill them before any
     * casting method runs.
     */
    constructor(type: Int) : this(type, null, null)

    /**
     * Type 23 with the recorder in target and a fresh AtomicBoolean set to false in payload.
     */
    constructor(recorder: com.moloco.sdk.acm.recorder.b_2) : this(23, AtomicBoolean(false), recorder)

    /**
     * Type 27. target gets the wrapped listener, which a(), b(), c(molocoAd, s), onAdClicked and
     * onAdHidden cast to b_2. payload keeps the unwrapped listener.
     */
    constructor(
        listener: AdShowListener,
        services: com.moloco.sdk.internal.services.s_2?,
        events: com.moloco.sdk.internal.services.events.c_2?,
        primaryProvider: com.moloco.sdk.internal.publisher.h1_2?,
        secondaryProvider: com.moloco.sdk.internal.publisher.h1_2?,
        adFormatType: AdFormatType,
        metricsRecorder: com.moloco.sdk.acm.recorder.c_2?,
        extraProvider: com.moloco.sdk.internal.publisher.h1_2?
    ) : this(27) {
        // This overload has no crash reporter or fallback provider, so it passes null for both.
        // The trailing constant goes to wrap unchanged.
        this.target = ShowListenerWrappers.wrap(listener, services, events, primaryProvider, secondaryProvider, adFormatType, metricsRecorder, extraProvider, null, null, 6752)
        this.payload = listener
    }

    /**
     * Type 26 variant for a banner listener, which may be null. It also takes a crash reporter and
     * a fallback provider, both passed on to wrap.
     */
    constructor(
        listener: BannerAdShowListener?,
        services: com.moloco.sdk.internal.services.s_2,
        events: com.moloco.sdk.internal.services.events.c_2,
        primaryProvider: com.moloco.sdk.internal.publisher.q0_2?,
        secondaryProvider: com.moloco.sdk.internal.publisher.q0_2?,
        adFormatType: AdFormatType,
        metricsRecorder: com.moloco.sdk.acm.recorder.c_2,
        extraProvider: com.moloco.sdk.internal.publisher.q0_2?,
        crashReporter: com.moloco.sdk.internal.error.crash.delivery.d_2?,
        fallbackProvider: com.moloco.sdk.internal.publisher.q0_2?
    ) : this(26) {
        this.target = ShowListenerWrappers.wrap(listener, services, events, primaryProvider, secondaryProvider, adFormatType, metricsRecorder, extraProvider, crashReporter, fallbackProvider, 608)
        this.payload = listener
    }

    /**
     * Type 25 with the string as target and the crash model as payload.
     */
    constructor(target: String, payload: com.moloco.sdk.internal.error.crash.model.e_2?) : this(25, payload, target)

    /**
     * Type 2: target becomes a ReferenceArray and payload a new ReferenceQueue.
     */
    constructor() : this(2) {
        // The holder starts with 16 empty slots, and count 0 marks none of them as used.
        val references = arrayOfNulls<Reference<*>>(16)
        val holder = ReferenceArray()
        holder.items = references
        holder.count = 0
        this.target = holder
        this.payload = ReferenceQueue<Any>()
    }

    /**
     * Type 11: the SQL text in target is what getQuery returns, and the array in payload is what
     * bindArgs binds.
     */
    constructor(target: String, payload: Array<Any?>) : this(11, payload, target)

    /**
     * Type 9. The set in payload is backed by an IdentityHashMap, so entries match by reference
     * (===), not equals: two equal but distinct objects are both kept.
     */
    constructor(target: androidx.room.s_2?) : this(9) {
        this.target = target
        this.payload = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
    }

    /**
     * Type 4. The EmojiConfig argument is not stored; payload holds the d_2 whose paint hasGlyph
     * uses.
     */
    constructor(target: ru?, config: EmojiConfig?, payload: androidx.emoji2.text.d_2?) : this(4, payload, target)

    /**
     * Type 10. target is a single Rect reused by onApplyWindowInsets for each call to gather
     * per-side inset minimums.
     */
    constructor(payload: androidx.viewpager.widget.l_2?) : this(10) {
        this.payload = payload
        this.target = Rect()
    }

    /**
     * For type 28 this runs the click callback and then the listener's a(). Types other than 26,
     * 27 and 28 forward to target as a g_2.
     */
    override fun a() {
        when (this.type) {
            26 -> {
                this.target as com.moloco.sdk.internal.publisher.b_2
            }
            27 -> {
                this.target as com.moloco.sdk.internal.publisher.b_2
            }
            28 -> {
                val value = this.target as com.moloco.sdk.internal.publisher.l1_2
                // Both the callback and the listener may be null; each is skipped on its own, so a
                // missing callback still lets the listener run.
                val clickCallback = value.a.u
                clickCallback?.invoke()
                val listener = value.b
                listener?.a()
            }
            else -> (this.target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2).a()
        }
    }

    /**
     * Types 26 and 27 forward to the wrapped listener. Any other type treats target as l1_2: it
     * logs, runs the skip callback, then calls the listener.
     */
    override fun b() {
        when (this.type) {
            26 -> {
                val value = this.target as com.moloco.sdk.internal.publisher.b_2
                value.b()
            }
            27 -> {
                val value = this.target as com.moloco.sdk.internal.publisher.b_2
                value.b()
            }
            else -> {
                // Two info lines are logged under different tags before any callback runs.
                MolocoLogger.info("TemplateFullscreenAd", "Skip button shown, triggering listener callback")
                val value = this.target as com.moloco.sdk.internal.publisher.l1_2
                MolocoLogger.info("FullscreenAdImpl", "Template ad skip/close button shown")
                val skipCallback = value.a.t
                skipCallback?.invoke()
                val listener = value.b
                listener?.b()
            }
        }
    }

    /**
     * Casts target to l1_2 whatever the type, so only instances built around an l1_2 can call
     * this.
     */
    override fun c() {
        (this.target as com.moloco.sdk.internal.publisher.l1_2).c()
    }

    /**
     * Type 26 passes the string through. Any other type calls the same target with null in its
     * place.
     */
    override fun c(molocoAd: MolocoAd, s: String?) {
        when (this.type) {
            26 -> {
                (this.target as com.moloco.sdk.internal.publisher.b_2).c(molocoAd, s)
            }
            else -> {
                (this.target as com.moloco.sdk.internal.publisher.b_2).c(molocoAd, null)
            }
        }
    }

    /**
     * Both branches make the same call, so for any type target must be a b_2.
     */
    override fun onAdClicked(molocoAd: MolocoAd) {
        when (this.type) {
            26 -> {
                val value = this.target as com.moloco.sdk.internal.publisher.b_2
                value.onAdClicked(molocoAd)
            }
            else -> {
                val value = this.target as com.moloco.sdk.internal.publisher.b_2
                value.onAdClicked(molocoAd)
            }
        }
    }

    /**
     * Same shape as onAdClicked: any type forwards to target cast to b_2.
     */
    override fun onAdHidden(molocoAd: MolocoAd) {
        when (this.type) {
            26 -> {
                val value = this.target as com.moloco.sdk.internal.publisher.b_2
                value.onAdHidden(molocoAd)
            }
            else -> {
                val value = this.target as com.moloco.sdk.internal.publisher.b_2
                value.onAdHidden(molocoAd)
            }
        }
    }

    /**
     * Returns null when target is null; a non-String target throws ClassCastException.
     */
    override fun getQuery(): String? {
        return this.target as String?
    }

    /**
     * Hands the program and the payload array to p0_2.j together, which binds the arguments;
     * payload must be an Array<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun bindArgs(program: SqlProgram) {
        com.moloco.sdk.internal.publisher.p0_2.j(program, this.payload as Array<Any?>)
    }

    /**
     * The incoming reason is not forwarded. Instead a timeout error is chosen from the banner's
     * creative type and sent to the renderer in target.
     */
    override fun f(reason: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2) {
        val rendererAd = this.target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2
        val banner = this.payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i0_2
        val creativeType = banner.creativeType
        // A null creative type is mapped to -1 before ordinal is read, so it reaches the logging
        // branch instead of throwing. For example, a type whose switch-map entry is 2 sends
        // MRAID_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR.
        when (if (creativeType == null) -1 else com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.e0_2.`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$n_2`[creativeType.ordinal]) {
            1 -> rendererAd.f(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.VAST_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
            2 -> rendererAd.f(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.MRAID_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
            3 -> rendererAd.f(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2.STATIC_BANNER_AD_LOAD_INTERNAL_TIMEOUT_ERROR)
            // Template creative types only log an error; rendererAd receives no callback.
            4, 5, 6 -> MolocoLogger.error(banner.q, "Template creative types should not be used with AggregatedBanner. Use TemplateBannerView instead.")
            7 -> MolocoLogger.error(banner.q, "Unknown creative type for timeout error")
            -1 -> MolocoLogger.error(banner.q, "creativeType is null", Throwable())
            else -> io.bidmachine.core.j_2.b()
        }
    }

    /**
     * For type 28, the listener is told of the reason before the renderer in payload is destroyed.
     * Any other type forwards to target as a g_2.
     */
    override fun b(reason: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2) {
        when (this.type) {
            28 -> {
                val value = this.target as com.moloco.sdk.internal.publisher.l1_2
                value.b(reason)
                val rendererAd = this.payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o_2
                rendererAd.destroy()
            }
            else -> (this.target as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.g_2).b(reason)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(o: Any?): Task<Any?> {
        when (this.type) {
            // The authentication result is only checked by the cast. A non-AuthenticationResult
            // input throws, and then the stored call is read through the client.
            16 -> {
                o as AuthenticationResult?
                val client = this.target as com.google.android.gms.internal.games_v2.r0_2
                val call = this.payload as TaskApiCall<*, *>
                return client.doRead(call) as Task<Any?>
            }
            19 -> {
                o as AppSettings?
                val common = this.payload as com.google.firebase.crashlytics.internal.common.j_2
                // Without settings no reports are sent, and the returned task completes with a
                // null result.
                if (o == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
                    return Tasks.forResult(null)
                }
                val crashlyticsController = common.f
                val sendTask = CrashlyticsController.a(crashlyticsController)
                // The token in target is passed on only when common.e is true; otherwise null is
                // passed.
                val dataCollectionToken = if (common.e) this.target as String? else null
                // Tasks.whenAll completes once both tasks finish and fails if either fails.
                val taskArray = arrayOf<Task<*>>(sendTask, crashlyticsController.m.u(dataCollectionToken, crashlyticsController.e.a))
                return Tasks.whenAll(*taskArray) as Task<Any?>
            }
            else -> {
                // The input must be a non-null Boolean; null or another type throws here.
                val boolValue = o as Boolean
                val controller = this.payload as CrashlyticsController
                // true grants data-collection permission and then chains the report send onto the
                // pending task in target, running on controller.e.a.
                if (boolValue) {
                    // 3 and 2 are Log.DEBUG and Log.VERBOSE, so these messages appear only when
                    // that level is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
                    }
                    controller.b.grantDataCollectionPermission(boolValue)
                    val pendingTask = this.target as Task<Any?>
                    return pendingTask.onSuccessTask(controller.e.a, a5.c_2(this, 22)) as Task<Any?>
                }
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
                }
                // false deletes the cached files that match filter t, then the contents of three
                // report directories.
                val fileStore = controller.g
                val fileFilter = CrashlyticsController.t
                for (file in FileStore.f(fileStore.c.listFiles(fileFilter)) as List<File>) {
                    file.delete()
                }
                val reportFiles = (controller.m.b as ReportStore).fileStore
                ReportStore.deleteFiles(FileStore.f(reportFiles.e.listFiles()))
                ReportStore.deleteFiles(FileStore.f(reportFiles.f.listFiles()))
                ReportStore.deleteFiles(FileStore.f(reportFiles.g.listFiles()))
                // trySetResult has no effect if the task is already complete, so repeated calls do
                // not throw.
                controller.r.trySetResult(null)
                return Tasks.forResult(null)
            }
        }
    }

    /**
     * Routes an analytics event to one of two receivers. A bundle without "name" is ignored; a
     * missing "params" bundle is replaced by an empty one.
     */
    fun onAnalyticsMessage(id: Int, bundle: Bundle) {
        val message = "Analytics listener received message. ID: $id, Extras: $bundle"
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val evtName = bundle.getString("name")
        if (evtName != null) {
            val evtParams = bundle.getBundle("params") ?: Bundle()
            // Params whose "_o" equals "clx" go to the receiver in target. All others, including
            // an empty params bundle, go to the one in payload, and a null receiver drops the
            // event.
            val callback: EventReceiver? = if ("clx" == evtParams.getString("_o")) {
                this.target as OriginEventReceiver?
            } else {
                this.payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.b_2?
            }
            callback?.g(evtParams, evtName)
        }
    }

    /**
     * Releases the lock before closing its channel. An IOException from either call is logged and
     * swallowed, but a non-lock instance throws ClassCastException, which is not caught.
     */
    fun releaseCrossProcessLock() {
        try {
            (this.payload as FileLock).release()
            (this.target as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun getProcessExitInfos(): List<com.moloco.sdk.internal.error.crash.anr.h_2> {
        // "activity" is Context.ACTIVITY_SERVICE. If the manager is missing the result is an empty
        // list, not an error.
        val activityManager = (this.target as Context).getSystemService("activity") as? ActivityManager
            ?: return emptyList()
        // Each ApplicationExitInfo becomes one h_2 with the same reason, timestamp, importance and
        // description, plus the li_2 value built from it; list order follows the helper's result.
        val exitReasons = com.google.android.exoplayer2.source.chunk.b_2.o(activityManager)
        return (exitReasons as Iterable<ApplicationExitInfo>).map { info ->
            com.moloco.sdk.internal.error.crash.anr.h_2(info.reason, info.timestamp, info.importance, info.description, li_2(info, 1))
        }
    }

    /**
     * Drops both references; methods that cast them as non-null fail afterwards.
     */
    fun clear() {
        this.target = null
        this.payload = null
    }

    /**
     * Caches the result in metadata.c: 0 means not yet checked, 1 means no glyph and 2 means a
     * glyph exists. For example, a first call where the paint lacks the glyph sets c to 1 and
     * returns false, and later calls return false without building text.
     */
    fun hasGlyph(sequence: CharSequence, start: Int, end: Int, metadata: androidx.emoji2.text.n_2): Boolean {
        if (metadata.c == 0) {
            val glyphChecker = this.payload as androidx.emoji2.text.d_2
            val item = metadata.b()
            val offset = item.a(8)
            if (offset != 0) {
                (item.d as ByteBuffer).getShort(offset + item.a)
            }
            // The shared builder from d_2.b is created on first use and reset to length 0, so text
            // from an earlier call is not mixed in.
            val builders = androidx.emoji2.text.d_2.b
            if (builders.get() == null) {
                builders.set(StringBuilder())
            }
            val builder = builders.get() as StringBuilder
            builder.setLength(0)
            // Copies characters from start up to, but not including, end; start equal to end gives
            // an empty string.
            var index = start
            while (index < end) {
                builder.append(sequence[index])
                index++
            }
            val paint = glyphChecker.a
            val text = builder.toString()
            androidx.core.graphics.b_2.a
            metadata.c = if (paint.hasGlyph(text)) 2 else 1
        }
        return metadata.c == 2
    }

    /**
     * enabled creates the lock if needed. The lock is held only when both flags are true; any
     * other pair releases an existing lock.
     */
    fun setWakeLockHeld(enabled: Boolean, active: Boolean) {
        if (enabled) {
            if ((this.payload as PowerManager.WakeLock?) == null) {
                val powerManager = (this.target as Context).getSystemService("power") as PowerManager?
                if (powerManager == null) {
                    androidx.media3.common.util.Log.w("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.")
                    return
                }
                val lock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager")
                this.payload = lock
                // Not reference-counted, so one release undoes any number of earlier acquires.
                lock.setReferenceCounted(false)
            }
        }
        // With no lock created yet, for example when enabled has never been true, there is nothing
        // to release.
        val lock = this.payload as PowerManager.WakeLock? ?: return
        if (enabled && active) {
            lock.acquire()
        } else {
            lock.release()
        }
    }

    /**
     * Same rules as setWakeLockHeld, but the WifiManager comes from the application context.
     */
    fun setWifiLockHeld(enabled: Boolean, active: Boolean) {
        if (enabled) {
            if ((this.payload as WifiManager.WifiLock?) == null) {
                val wifiManager = (this.target as Context).applicationContext.getSystemService("wifi") as WifiManager?
                if (wifiManager == null) {
                    androidx.media3.common.util.Log.w("WifiLockManager", "WifiManager is null, therefore not creating the WifiLock.")
                    return
                }
                val lock = wifiManager.createWifiLock(3, "ExoPlayer:WifiLockManager")
                this.payload = lock
                lock.setReferenceCounted(false)
            }
        }
        // Like the wake lock, a never-created Wi-Fi lock means disabling does nothing.
        val lock = this.payload as WifiManager.WifiLock? ?: return
        if (enabled && active) {
            lock.acquire()
        } else {
            lock.release()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun a(googleApi: GoogleApi<*>): Task<*> {
        val ids = this.payload as List<*>
        val request = this.target as ApiWriteRequest
        val remoteCall = e4_2(request.primary, ids, request.secondary) as RemoteCall<Api.AnyClient, TaskCompletionSource<Any?>>
        val call = TaskApiCall.builder<Api.AnyClient, Any?>().run(remoteCall).setMethodKey(6748).build()
        return googleApi.doWrite(call)
    }

    /**
     * Adds this trigger's source (c mapped to b) to the stored sources, replacing any entry with
     * the same key, then writes the map back as two parallel arrays. For example, {5:100} plus a
     * trigger with c 7 and b 200 stores ids and timestamps pairing 5 with 100 and 7 with 200.
     */
    fun persistUriSources() {
        val runtime = (this.payload as TriggerUriService).runtime as MeasurementRuntime
        var prefs = runtime.prefs
        MeasurementRuntime.checkPrefs(prefs)
        val sources = prefs.readTriggerUriSources()
        val trigger = this.target as zzov
        sources.put(trigger.c, trigger.b)
        // prefs is fetched and checked again before the write, not reused from the read.
        prefs = runtime.prefs
        MeasurementRuntime.checkPrefs(prefs)
        val sourceIds = IntArray(sources.size())
        val timestamps = LongArray(sources.size())
        var index = 0
        while (index < sources.size()) {
            sourceIds[index] = sources.keyAt(index)
            // A value that is not a Long throws here before anything is written.
            timestamps[index] = sources.valueAt(index) as Long
            index++
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", sourceIds)
        bundle.putLongArray("uriTimestamps", timestamps)
        prefs.triggerUriSources.put(bundle)
    }

    /**
     * Sorts the failure into retry now, retry with backoff or drop, then requeues, schedules or
     * persists the trigger held in target.
     */
    fun onRegisterTriggerFailure(throwable: Throwable) {
        val trigger: zzov = this.target as zzov
        val service: TriggerUriService = this.payload as TriggerUriService
        service.verifyState()
        service.registrationInProgress = false
        val runtime: MeasurementRuntime = service.runtime as MeasurementRuntime
        val config: MeasurementConfig = runtime.config
        val log: MeasurementLog = runtime.log
        // 1: retriable, 2: retry with backoff, 3: drop the URI
        var stateOfFailure = 2
        // With the flag off, every failure keeps state 2 and backgroundRestricted is left
        // untouched.
        if (config.isFeatureEnabled(null, MeasurementFlags.TRIGGER_ERROR_CLASSIFICATION)) {
            val message: String? = throwable.message
            service.backgroundRestricted = false
            // A null message also keeps state 2 (backoff).
            if (message != null) {
                // IllegalStateException, a "garbage collected" message or a
                // ServiceUnavailableException class gives state 1. A SecurityException gives 2 if
                // its message ends in READ_DEVICE_CONFIG and 3 otherwise, and any other throwable
                // gives 2.
                if (throwable !is IllegalStateException && !message.contains("garbage collected") && throwable.javaClass.simpleName != "ServiceUnavailableException") {
                    if (throwable is SecurityException) {
                        stateOfFailure = if (message.endsWith("READ_DEVICE_CONFIG")) 2 else 3
                    } else {
                        stateOfFailure = 2
                    }
                } else {
                    // backgroundRestricted is set only for these retriable failures whose message
                    // contains "Background".
                    if (message.contains("Background")) {
                        service.backgroundRestricted = true
                    }
                    stateOfFailure = 1
                }
            }
        }
        // The decrement turns states 1, 2 and 3 into 0, 1 and 2.
        when (--stateOfFailure) {
            // Retriable: the delay goes back to 1 and the trigger is requeued, but no retry is
            // scheduled here.
            0 -> {
                MeasurementRuntime.checkLog(log)
                log.warnings.record(MeasurementLog.safeArg(runtime.appMetadata().getAppId()), MeasurementLog.safeArg(throwable.toString()), "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable")
                service.retryDelaySeconds = 1
                service.pendingTriggers().add(trigger)
            }
            1 -> {
                service.pendingTriggers().add(trigger)
                // If the delay is above the limit, it is reset to 1 and only a warning is logged.
                // Otherwise a retry is scheduled and the delay doubles. With a limit of 10, delays
                // run 1, 2, 4, 8, 16, and at 16 the delay resets without scheduling.
                if (service.retryDelaySeconds > (MeasurementFlags.TRIGGER_RETRY_DELAY_LIMIT.get(null) as Int)) {
                    service.retryDelaySeconds = 1
                    MeasurementRuntime.checkLog(log)
                    log.warnings.record(MeasurementLog.safeArg(runtime.appMetadata().getAppId()), MeasurementLog.safeArg(throwable.toString()), "registerTriggerAsync failed. May try later. App ID, throwable")
                } else {
                    MeasurementRuntime.checkLog(log)
                    log.warnings.recordFormatted("registerTriggerAsync failed. App ID, delay in seconds, throwable", MeasurementLog.safeArg(runtime.appMetadata().getAppId()), MeasurementLog.safeArg(service.retryDelaySeconds.toString()), MeasurementLog.safeArg(throwable.toString()))
                    val delay = service.retryDelaySeconds
                    if (service.retryTask == null) {
                        // The retry task is created once and reused by later failures.
                        service.retryTask = RetryTask(service, runtime, 1)
                    }
                    // The delay is kept in seconds and converted to milliseconds for scheduling.
                    service.retryTask.schedule(delay * 1000L)
                    val current = service.retryDelaySeconds
                    service.retryDelaySeconds = current + current
                }
            }
            else -> {
                // Dropping still records the trigger's source through persistUriSources before the
                // next queued trigger is processed.
                MeasurementRuntime.checkLog(log)
                log.errors.record(MeasurementLog.safeArg(runtime.appMetadata().getAppId()), throwable, "registerTriggerAsync failed. Dropping URI. App ID, Throwable")
                persistUriSources()
                service.retryDelaySeconds = 1
                service.processNextTrigger()
            }
        }
    }

    /**
     * The pager applies the insets itself first. If they are not consumed, the same insets go to
     * each child, and the result keeps, per side, the smallest inset any child leaves. For
     * example, a left inset of 24 where one child leaves 0 and another leaves 24 returns left 0.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val viewPager = this.payload as androidx.viewpager.widget.l_2
        val applied = androidx.core.view.ViewCompat.onApplyWindowInsets(v, insets)
        if (applied.isConsumed) {
            return applied
        }
        // The same Rect from target is overwritten on each call, so overlapping calls would share
        // it.
        val currentState = this.target as Rect
        currentState.left = applied.systemWindowInsetLeft
        currentState.top = applied.systemWindowInsetTop
        currentState.right = applied.systemWindowInsetRight
        currentState.bottom = applied.systemWindowInsetBottom
        var index = 0
        val childCount = viewPager.childCount
        while (index < childCount) {
            // Each child receives the pager's full unconsumed insets, not what earlier children
            // left.
            val childInsets = androidx.core.view.ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(index), applied)
            currentState.left = Math.min(childInsets.systemWindowInsetLeft, currentState.left)
            currentState.top = Math.min(childInsets.systemWindowInsetTop, currentState.top)
            currentState.right = Math.min(childInsets.systemWindowInsetRight, currentState.right)
            currentState.bottom = Math.min(childInsets.systemWindowInsetBottom, currentState.bottom)
            index++
        }
        return applied.replaceSystemWindowInsets(currentState.left, currentState.top, currentState.right, currentState.bottom)
    }

    override fun toString(): String {
        return when (this.type) {
            // Type 3 prints target as the lower Insets and payload as the upper Insets.
            3 -> "Bounds{lower=" + (this.target as Insets) + " upper=" + (this.payload as Insets) + "}"
            else -> super.toString()
        }
    }

    @Throws(RemoteException::class)
    override fun accept(client: Any, source: TaskCompletionSource<Any?>) {
        val gamesClient = client as com.google.android.gms.internal.games_v2.s2_2
        val service = gamesClient.service as com.google.android.gms.internal.games_v2.t2_2
        val owner = this.target as com.google.android.gms.internal.games_v2.r2_2
        val binder = com.google.android.gms.internal.games_v2.q0_2(owner, source)
        val request = this.payload as zzq

        val parcel: Parcel = service.zza()
        com.google.android.gms.internal.games_v2.x_2.a
        // The binder is written before the request, and the receiver reads the parcel in that same
        // order. The transaction then goes out with code 2.
        parcel.writeStrongBinder(binder)
        com.google.android.gms.internal.games_v2.x_2.b(parcel, request)
        service.zzc(2, parcel)
    }

    companion object {

        /**
         * Creates the lock file in the app's files directory if it is missing and blocks until an
         * exclusive lock is granted. It returns a type-13 instance holding the channel and the
         * lock, which releaseCrossProcessLock expects, or null on failure.
         */
        @JvmStatic
        fun acquireCrossProcessLock(context: Context): ComponentRouter? {
            var lock: FileLock? = null
            var channel: FileChannel? = null
            try {
                val lockFile = File(context.filesDir, "generatefid.lock")
                val raw = RandomAccessFile(lockFile, "rw")
                channel = raw.channel
                // channel.lock() waits for other processes holding the lock.
                // OverlappingFileLockException means this JVM already holds an overlapping lock.
                lock = channel.lock()
                return ComponentRouter(channel, lock, 13, false)
            } catch (e: IOException) {
                return logLockFailure(e, channel, lock)
            } catch (e: Error) {
                // Errors are caught as well, so failures beyond IOException also yield null
                // instead of propagating.
                return logLockFailure(e, channel, lock)
            } catch (e: OverlappingFileLockException) {
                return logLockFailure(e, channel, lock)
            }
        }

        /**
         * Undoes any partly acquired lock and channel, ignores their IOExceptions and returns
         * null, so callers only need to check for null.
         */
        private fun logLockFailure(e: Throwable, channel: FileChannel?, lock: FileLock?): ComponentRouter? {
            Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            if (lock != null) {
                try {
                    lock.release()
                } catch (ignored: IOException) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (ignored: IOException) {
                }
            }
            return null
        }

        /**
         * Deletes a whole emoji span in one keystroke. It returns true only when a span was
         * removed, so the caller can skip its default handling.
         */
        @JvmStatic
        fun handleEmojiBackspace(editable: Editable, event: KeyEvent, isCursorAtStart: Boolean): Boolean {
            // A key with any meta modifier is left to default handling.
            if (!KeyEvent.metaStateHasNoModifiers(event.metaState)) return false

            val selStart = Selection.getSelectionStart(editable)
            val selEnd = Selection.getSelectionEnd(editable)

            // -1 means there is no selection, and a non-empty selection is left to the editor;
            // only a collapsed cursor is handled.
            if (selStart == -1 || selEnd == -1 || selStart != selEnd) {
                return false
            }

            val spans = editable.getSpans(
                selStart, selEnd, androidx.emoji2.text.u_2::class.java
            )
            if (spans != null && spans.isNotEmpty()) {
                for (span in spans) {
                    val spanStart = editable.getSpanStart(span)
                    val spanEnd = editable.getSpanEnd(span)
                    // A span matches when the cursor is at its start (flag true), at its end (flag
                    // false), or strictly inside it. For example, with span [3,5), cursor 5 and
                    // flag false, characters 3 to 5 are deleted.
                    if ((isCursorAtStart && spanStart == selStart) || (!isCursorAtStart && spanEnd == selStart) || (selStart > spanStart && selStart < spanEnd)) {
                        editable.delete(spanStart, spanEnd)
                        // Only the first matching span is deleted, even if others also match.
                        return true
                    }
                }
            }
            return false
        }
    }

}

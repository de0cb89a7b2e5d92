package androidx.room

import android.util.Base64

import androidx.datastore.preferences.protobuf.o1_2

import com.google.android.gms.internal.ads.z5_2
import com.google.android.gms.internal.measurement.y3_2
import com.moloco.sdk.acm.services.ApplicationLifecycleObserver
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.c0_2
import com.moloco.sdk.internal.s0_2
import com.moloco.sdk.internal.t0_2
import com.moloco.sdk.internal.u0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.v0_2

import disk.DiskCache


import io.bidmachine.rendering.internal.f0_2

import java.io.File
import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach


import okio.blackholeSink
import okio.buffer

import org.json.JSONObject

import requests.ViewTargetRequestHolder

/**
 * Background work item: [r] selects what is done with the captured object [s].
 */
public class c_2(public val s: Any?, public val r: Int) : suspend (Any?) -> Any? {

    /** As the callers build it: (captured object, completion, role). */
    public constructor(s: Any?, completion: Any?, r: Int) : this(s, r)

    /**
     * Each branch casts s to the type it expects. A mismatched r and s throws ClassCastException.
     */
    public override suspend fun invoke(input: Any?): Any? =
        when (r) {
            // The callable's result becomes this invocation's result.
            0 -> (s as Callable<*>).call()
            1 -> {
                ((s as app.core.MraidBridgeController).host as com.moloco.sdk.acm.eventprocessing.c_2).a()
                Unit
            }
            2 -> {
                (s as ApplicationLifecycleObserver).a.a()
                Unit
            }
            3 -> {
                // Reads the "exp" claim from the payload part of the token.
                val result: u0_2 = try {
                    // Expects "prefix:header.payload.signature" and decodes only the payload. For
                    // "t:aaa.bbb.ccc" the decoded part is "bbb". A missing ':' or '.' throws
                    // IndexOutOfBoundsException, which the catch below handles.
                    val jwtPayload = Base64.decode((s as String).split(':')[1].split(".")[1], 0)
                    val expirationTimestamp = JSONObject(jwtPayload.decodeToString()).getLong("exp")
                    t0_2(com.moloco.sdk.internal.bidtoken.a_2(expirationTimestamp))
                } catch (exception: Exception) {
                    // Every failure, whether a bad split, bad Base64, bad JSON or a missing "exp",
                    // is returned as s0_2 with code -1 and never thrown.
                    s0_2(c0_2(exception.toString(), -1))
                }
                result
            }
            4 -> (s as com.moloco.sdk.internal.error.crash.CrashHandler).let { crashLogDelivery ->
                if (crashLogDelivery.uncaughtHandler == null) {
                    // The guard installs the wrapper handler only once. A repeat call would
                    // otherwise wrap it again and overwrite the saved previous handler with the
                    // wrapper itself.
                    crashLogDelivery.uncaughtHandler = Thread.getDefaultUncaughtExceptionHandler()
                    Thread.setDefaultUncaughtExceptionHandler(
                        com.moloco.sdk.internal.error.crash.CrashExceptionHandler(crashLogDelivery)
                    )
                }
            }
            5 -> (((s as com.moloco.sdk.internal.error.crash.j_2).j as com.moloco.sdk.internal.services.q_2).a()
                    as? com.moloco.sdk.internal.services.n_2)?.d
            6 -> (s as z5_2).let { iLRDServiceImpl ->
                (iLRDServiceImpl.d as Lazy<List<com.moloco.sdk.internal.ilrd.p_2>>).value.forEach { adNetworkIlrd ->
                    when (val networkIlrdState = adNetworkIlrd.state.value) {
                        is com.moloco.sdk.internal.ilrd.r_2 -> {
                            MolocoLogger.warn(
                                "IlrdService",
                                "Failed to subscribe to ${adNetworkIlrd.a()} ILRD: ${networkIlrdState.a}"
                            )
                        }
                        is com.moloco.sdk.internal.ilrd.t_2 -> {
                            adNetworkIlrd.b().onFailure { error ->
                                MolocoLogger.warn(
                                    "IlrdService",
                                    "Failed to subscribe to ${adNetworkIlrd.a()} ILRD: $error"
                                )
                            }.onSuccess {
                                (iLRDServiceImpl.e as MutableSet<com.moloco.sdk.internal.ilrd.p_2>).add(adNetworkIlrd)
                                adNetworkIlrd.c()
                                    .onEach(androidx.lifecycle.q_2(iLRDServiceImpl, null, null, 7) as suspend (Any?) -> Unit)
                                    .launchIn(iLRDServiceImpl.b as CoroutineScope)
                            }
                        }
                        is com.moloco.sdk.internal.ilrd.s_2 -> Unit
                    }
                }
            }
            7 -> (s as com.moloco.sdk.internal.publisher.nativead.c_2).let { nativeAdFactory ->
                val adView = nativeAdFactory.c
                (adView.n as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.p_2?)?.destroy()
                // Clearing the field after destroy means a second run won't destroy the same
                // renderer again.
                adView.n = null
            }
            8 -> (s as com.moloco.sdk.internal.services.init.InitCacheImpl).let { initApiDiskStorageManagerImpl ->
                initApiDiskStorageManagerImpl.sharedPreferences.edit().clear().commit()
                Unit
            }
            9 -> (s as o0_2).let { adRendererFactoryImpl ->
                v0_2.a(adRendererFactoryImpl.c.a).also { creativeType ->
                    adRendererFactoryImpl.g = creativeType
                    MolocoLogger.debug(
                        "AggregatedFullscreenAd",
                        "Native ad resolved creativeType: $creativeType"
                    )
                }
            }
            // Code 10 does nothing.
            10 -> Unit
            11 -> (s as io.bidmachine.nativead.tasks.d_2).let { task ->
                val registry = (task.g as io.bidmachine.media3.exoplayer.g_2).c as y3_2
                (registry.f as CopyOnWriteArrayList<*>).remove(task)
                registry.n()
                Unit
            }
            12 -> (s as io.bidmachine.nativead.tasks.h_2).let { task ->
                task.c.b(task)
                Unit
            }
            13 -> (s as io.bidmachine.nativead.tasks.d_2).let { downloadThread ->
                (downloadThread.g as io.bidmachine.nativead.tasks.i).d(downloadThread)
                Unit
            }
            14 -> (s as io.bidmachine.rendering.internal.controller.y_2).let { adPhaseController ->
                val showSequence = adPhaseController.v().b.c
                when {
                    // An empty show sequence is reported as an error and nothing else is prepared.
                    showSequence.isEmpty() -> {
                        adPhaseController.j(io.bidmachine.util.e_2("AdPhase does not contain any ads part"))
                    }
                    adPhaseController.c.e() -> {
                        // d.d is notified only when c.c(true) returns true.
                        if (adPhaseController.c.c(true)) {
                            adPhaseController.d.d(adPhaseController)
                        }
                    }
                    adPhaseController.c.b() -> {
                        adPhaseController.n.addAll(
                            adPhaseController.d(showSequence) {
                                io.bidmachine.rendering.internal.controller.i(adPhaseController)
                            }
                        )
                        // When no part of the show sequence is supported, an error is reported and
                        // the other two lists stay unfilled.
                        if (adPhaseController.n.isEmpty()) {
                            adPhaseController.j(io.bidmachine.util.e_2("No supported ads found for the given parameters"))
                        } else {
                            adPhaseController.o.addAll(
                                adPhaseController.d(adPhaseController.v().b.d) {
                                    io.bidmachine.rendering.internal.controller.k_2(adPhaseController)
                                }
                            )
                            adPhaseController.p.addAll(
                                adPhaseController.v().b.e.map { item ->
                                    f0_2(item, adPhaseController.c(item.a))
                                }
                            )
                        }
                    }
                }
                Unit
            }
            15 -> {
                o1_2.u(s as File)
                Unit
            }
            16 -> (s as ads.tracking.PayloadEventBuilder).let { mediaManager ->
                val removedCount = kotlin.jvm.internal.Ref.IntRef()
                // Decides per file whether it gets deleted, counting into removedCount.
                val shouldDelete = androidx.compose.ui.platform.z_2(removedCount, 14)
                val storageDir = mediaManager.transportName as File?
                if (storageDir != null && o1_2.x(storageDir)) {
                    // Errors from listing or deleting are swallowed. The log below still runs with
                    // the count reached so far.
                    runCatching {
                        storageDir.listFiles()?.forEach { file ->
                            if (file != null && shouldDelete.invoke(file) as Boolean) {
                                o1_2.u(file)
                            }
                        }
                    }
                }
                (mediaManager.extraCode as io.bidmachine.util.log.b_2).c(
                    "DownloadManager",
                    io.bidmachine.util.cache.i(removedCount, 1)
                )
                Unit
            }
            17 -> (s as DiskCache).let { diskLruCache ->
                synchronized(diskLruCache) {
                    // This runs under the cache lock and does nothing before initialization or
                    // after close.
                    if (!diskLruCache.initialized || diskLruCache.closed) {
                        return@let
                    }
                    try {
                        // A trim failure is only flagged, and the rebuild check below still runs.
                        diskLruCache.trim()
                    } catch (e: IOException) {
                        diskLruCache.trimFailed = true
                    }
                    try {
                        // The journal is rebuilt only after 2000 or more operations, so it isn't
                        // rewritten on every trim.
                        if (diskLruCache.operationCount >= 2000) {
                            diskLruCache.rebuild()
                        }
                    } catch (e: IOException) {
                        diskLruCache.rebuildFailed = true
                        // After a failed rebuild, journal writes go to a sink that discards them,
                        // so later operations don't throw on a broken writer.
                        diskLruCache.writer = blackholeSink().buffer()
                    }
                }
            }
            else -> (s as ViewTargetRequestHolder).let { viewTargetRequestDisposable ->
                viewTargetRequestDisposable.requestDelegate?.let { viewTargetRequestDelegate ->
                    val lifecycle = viewTargetRequestDelegate.d
                    // The delegate is detached and its observers are removed before the reference
                    // is cleared. A second dispose then finds requestDelegate null and does
                    // nothing.
                    viewTargetRequestDelegate.e.d(null)
                    viewTargetRequestDelegate.c?.let(lifecycle::c)
                    lifecycle.c(viewTargetRequestDelegate)
                }
                viewTargetRequestDisposable.requestDelegate = null
            }
        }
}

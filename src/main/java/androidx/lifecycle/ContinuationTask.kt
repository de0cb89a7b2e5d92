/*
 * Bundles many small bodies into one two-argument function object, and an integer case index picks
 * which body runs. Each call to invoke first builds a fresh instance through create, which binds
 * either the call's argument or the captured value, then runs invokeSuspend with Unit.
 * invokeSuspend casts value and receiver to the types its case expects. The cases work with
 * lifecycle observers, bid-response decoding, ad views and listeners, web view settings, media
 * players, animators and caches. Each instance carries only its own value, receiver and
 * completion, so a caller can reuse one instance for many calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.animation.Animator
import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.provider.Settings
import android.util.Base64
import android.util.Log
import android.webkit.WebView
import androidx.compose.ui.platform.a3_2
import com.google.android.gms.internal.ads.z5_2
import com.google.android.gms.internal.measurement.y3_2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.ilrd.IlrdEventsRepository
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.fullscreen.FullscreenWebviewActivity
import io.bidmachine.h1_2
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.GZIPInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs one of several coroutine bodies, chosen by [caseIndex], on the captured [value] and [receiver].
 */
class ContinuationTask private constructor(
    @JvmField val caseIndex: Int,
    @JvmField var value: Any?,
    @JvmField val receiver: Any?,
    private val completion: Continuation<*>?
) : (Any?, Any?) -> Any? {

    /**
     * Builds a case 28 task whose receiver is the repository. When it runs, the bound value is
     * handed to that repository's cache through h, unless the cache is null.
     */
    constructor(
        repository: io.bidmachine.rendering.internal.repository.o_2,
        value: Any?,
        completion: Continuation<*>?
    ) : this(28, value, repository, completion)

    /**
     * Leaves value null at first. This suits the cases for which create sets value right after
     * construction from the lambda argument.
     */
    constructor(receiver: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, null, receiver, completion)

    /**
     * Keeps both the value and the receiver as given, which is how create copies tasks whose
     * captured value must survive the call.
     */
    constructor(value: Any?, receiver: Any?, completion: Continuation<*>?, caseIndex: Int) :
        this(caseIndex, value, receiver, completion)

    /**
     * Returns a new task on each call and never changes this instance. For example, a case 7 task
     * called with an event yields a new task whose value is that event. A case 28 task keeps its
     * captured value and ignores the argument.
     */
    fun create(value: Any?, completion: Continuation<*>?): ContinuationTask {
        return when (caseIndex) {
            // These bodies take the lambda argument as their value; the others keep the captured one.
            0, 2, 7, 10, 13, 14, 18, 19, 25, 26 ->
                ContinuationTask(receiver, completion, caseIndex).also { it.value = value }
            else -> ContinuationTask(this.value, receiver, completion, caseIndex)
        }
    }

    /**
     * The second argument is cast to a continuation without a check, so a non-continuation
     * argument fails here with ClassCastException. The chosen body's result is returned directly:
     * Unit, a Boolean, a String, a wrapper object or null, depending on the case.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        return create(argument, completion as Continuation<*>?).invokeSuspend(kotlin.Unit)
    }

    /**
     * Each branch runs to the end in one pass, using only value and receiver. The result argument
     * plays no part in choosing or computing the outcome.
     */
    fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val coroutineScope = value as CoroutineScope
                val lifecycleCoroutineScopeImpl = receiver as LifecycleCoroutineScopeImpl
                val lifecycle = lifecycleCoroutineScopeImpl.lifecycle
                // INITIALIZED or any later state means the lifecycle is not destroyed, so the
                // scope registers itself as an observer. A DESTROYED lifecycle instead cancels the
                // scope's job, which stops work already launched in it.
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(lifecycleCoroutineScopeImpl)
                } else {
                    // A scope whose context has no Job element yields null here, and then nothing
                    // is cancelled.
                    val job = coroutineScope.coroutineContext[Job]
                    job?.cancel(null)
                }

                return kotlin.Unit
            }
            1 -> {
                val continuation = receiver as Continuation<Any?>
                // Any Throwable from the callable, errors included, resumes the continuation as a
                // failure instead of escaping to the caller of this method.
                try {
                    val obj = (value as Callable<*>).call()
                    continuation.resumeWith(Result.success(obj))
                } catch (e: Throwable) {
                    continuation.resumeWith(Result.failure(e))
                }

                return kotlin.Unit
            }
            2 -> {
                val any = value as b3.b1_2
                // True only when the value is a d_2 whose a is no greater than the receiver's a.
                // For example, 3 against a receiver's 5 gives true, and a value of any other type
                // gives false.
                return any is b3.d_2 && any.a <= (receiver as b3.b1_2).a
            }
            3 -> {
                val list = com.moloco.sdk.acm.services.d_2.c
                val s = value as String
                val iterator = list.iterator()
                // Only the first entry of the list is looked at.
                if (!iterator.hasNext()) {
                    // With an empty list the case ends here with Unit, before any other call is
                    // made.
                    return kotlin.Unit
                }
                if (iterator.next() == null) {
                    com.moloco.sdk.acm.services.d_2.f(s)
                    throw NullPointerException()
                }
                com.mbridge.msdk.config.component.common.metrics.c_2.m()
                return null
            }
            4 -> {
                val sharedPreferences = value as SharedPreferences
                val str = "IABGPP_HDR_GppString"
                sharedPreferences.contains(str)
                (receiver as com.moloco.sdk.internal.gpp.d_2).b()

                return kotlin.Unit
            }
            5 -> {
                // Registers the repository as an observer of the given lifecycle, so from here on
                // it receives that lifecycle's state events.
                val repository = receiver as IlrdEventsRepository
                (value as Lifecycle).addObserver(repository)
                return kotlin.Unit
            }
            6 -> {
                val ilrdEventsRepository = value as IlrdEventsRepository
                val age = receiver as String
                // Passes the repository's h and the receiver string to i and returns whatever that
                // call yields.
                return com.moloco.sdk.internal.ilrd.i(ilrdEventsRepository.h, age)
            }
            7 -> {
                val event = value as com.moloco.sdk.internal.ilrd.o_2
                MolocoLogger.info("IlrdService", "Revenue event: $event")
                val repository = (receiver as z5_2).c as IlrdEventsRepository
                val coroutineScope = repository.a_5
                // The event is logged first. Its handling then moves into a new coroutine on the
                // repository's own scope, so this body returns Unit without waiting for that work.
                val block = a3_2(repository, event, null, 2)
                coroutineScope.launch(
                    EmptyCoroutineContext,
                    CoroutineStart.DEFAULT,
                    block as suspend CoroutineScope.() -> Unit
                )

                return kotlin.Unit
            }
            8 -> {
                // Decodes the receiver string as a bid response, applies the auction price and
                // wraps the outcome in t0_2. A serialization failure wraps its message through
                // b_2, and any other exception wraps through a_2, both inside s0_2.
                // CancellationException is caught ahead of the general clause and rethrown, so
                // coroutine cancellation is not turned into an ordinary failure result.
                return try {
                    val json = (value as com.moloco.sdk.internal.ortb.d_2).a
                    val bidResponse = json.decodeFromString(com.moloco.sdk.internal.ortb.model.BidResponse.serializer(), receiver as String)
                    val bidResponse2 = com.moloco.sdk.internal.ortb.AuctionPriceMacroKt.applyAuctionPrice(bidResponse)
                    com.moloco.sdk.internal.t0_2(bidResponse2)
                } catch (e: kotlinx.serialization.SerializationException) {
                    com.moloco.sdk.internal.s0_2(com.moloco.sdk.internal.ortb.b_2(e.message))
                } catch (e2: CancellationException) {
                    throw e2
                } catch (e3: Exception) {
                    com.moloco.sdk.internal.s0_2(com.moloco.sdk.internal.ortb.a_2(e3))
                }
            }
            9 -> {
                MolocoLogger.debug("Base64GzippedBidProcessor", "Starting bid response pre-process with base64 decode and gunzip")
                // Yields the unzipped text, or the input as it came when base64 decoding or gunzip
                // fails, so a plain response passes through.
                var processed: Any? = receiver
                var built: String? = null
                val string = receiver as String
                try {
                    // Text that is not valid base64 throws here and falls to the outer catch, so
                    // the input is returned as it came.
                    val decodedBytes = Base64.decode(string, Base64.DEFAULT)
                    MolocoLogger.debug("Base64GzippedBidProcessor", "Base64 decoded bidresponse: $decodedBytes")

                    val byteArrayInputStream = ByteArrayInputStream(decodedBytes)
                    // Both the stream and the read array use 2048 bytes. Decoded bytes that lack a
                    // gzip header make this constructor throw, and that also falls to the outer
                    // catch.
                    val gzipInputStream = GZIPInputStream(byteArrayInputStream, 2048)
                    val output = ByteArrayOutputStream()
                    val bytes = ByteArray(2048)
                    var length: Int
                    val unzipped = try {
                        // Copies inflated bytes in chunks of at most 2048 until read reports -1 at
                        // the end of the stream. An error midway leaves unzipped false, so partly
                        // unzipped text is never returned.
                        while (gzipInputStream.read(bytes).also { length = it } != -1) {
                            output.write(bytes, 0, length)
                        }
                        true
                    } catch (e: Exception) {
                        MolocoLogger.warn("Base64GzippedBidProcessor", "Failed to unzip bidresponse, perhaps a non-gzipped response")
                        false
                    } finally {
                        byteArrayInputStream.close()
                        gzipInputStream.close()
                    }
                    if (unzipped) {
                        // The inflated bytes are read as UTF-8 text, which then replaces the
                        // original input as the result.
                        built = String(output.toByteArray(), Charsets.UTF_8)
                        processed = built
                    }
                } catch (e: Exception) {
                    MolocoLogger.warn("Base64GzippedBidProcessor", "Failed to base64 decode bidresponse, perhpas a non-base64 encoded response")
                }
                // built stays null whenever either step failed, and then null is what gets logged.
                MolocoLogger.debug("Base64GzippedBidProcessor", io.bidmachine.rendering.model.t0_2.k("Processed bidresponse: ", built))

                return processed
            }
            10 -> {
                val coroutineScope = value as CoroutineScope
                val fullscreenAd = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.j_2
                // Starts two coroutines built by i, with flags 0 and 1, on the given scope. They
                // run on their own and are not awaited by the rest of this body.
                coroutineScope.launch(
                    block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i(fullscreenAd, null, 0)
                        as suspend CoroutineScope.() -> Unit
                )
                coroutineScope.launch(
                    block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i(fullscreenAd, null, 1)
                        as suspend CoroutineScope.() -> Unit
                )
                val context = fullscreenAd.g
                val creativeView = fullscreenAd.i
                // Builds the ad view from the ad's g and i, applies the watermark to it, and only
                // then stores it on the ad through setAdView.
                val createAdView = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.n_2.a(context, creativeView)
                val watermark = fullscreenAd.getWatermark() as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.b_2
                watermark.a(createAdView)
                fullscreenAd.setAdView(createAdView)

                return kotlin.Unit
            }
            11 -> {
                // Every element must be a Job. All listed jobs are cancelled before the close
                // steps below.
                val listIterator = (value as List<*>).iterator()
                while (listIterator.hasNext()) {
                    (listIterator.next() as Job).cancel(null)
                }

                MolocoLogger.info("TemplateFullscreenAd", "Calling close()")
                val activityReference: WeakReference<*>? = FullscreenWebviewActivity.activityReference
                yb.e_2.f()
                val handler = Handler(Looper.getMainLooper())
                val ad = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.o_2
                // Posts a q_2 built from the ad and 28 to the main looper with a 1000 ms delay, so
                // this body returns before that runnable runs.
                handler.postDelayed(com.google.android.exoplayer2.offline.q_2(ad, 28), 1000L)
                return kotlin.Unit
            }
            12 -> {
                val renderer = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.r_2
                val storageFile = (receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2).a.b

                var storageInfo: com.moloco.sdk.internal.utils.StorageInfo? = null
                try {
                    // StatFs gets the storage file's parent directory, or the file's own absolute
                    // path when it has no parent. Any failure leaves storageInfo null, and then
                    // renderer.l becomes null as well.
                    val diskInfo = StatFs(storageFile.parent ?: storageFile.absolutePath)
                    storageInfo = com.moloco.sdk.internal.utils.StorageInfo(diskInfo.availableBytes, diskInfo.totalBytes)
                } catch (e: Exception) {
                }
                // Share of used storage: below 50% is "low", below 75% "medium", else "high".
                renderer.l = storageInfo?.let {
                    var usedPercent: Int? = null
                    if (it.totalBytes > 0) {
                        // Worked example: a total of 200 and 60 available gives (140 * 100) / 200
                        // = 70, which maps to "medium". A total of zero leaves the percentage
                        // null, and renderer.l becomes null.
                        usedPercent = (((it.totalBytes - it.availableBytes) * 100) / it.totalBytes).toInt()
                    }
                    if (usedPercent != null) {
                        if (usedPercent < 50) "low" else if (usedPercent < 75) "medium" else "high"
                    } else null
                }

                return kotlin.Unit
            }
            13 -> {
                val ad = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.s_2
                val any = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d_2
                // Maps each event to a listener call. g calls a(true), b calls a(false), a_2.a
                // calls c(), and any c_2 passes its a to b. h and the other listed b_2 constants
                // do nothing. A null listener means no call is made. An event matching none of
                // these calls j_2.b and returns null.
                return when (any) {
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.g -> {
                        (ad.getAdShowListener() as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2?)?.a(true)
                        kotlin.Unit
                    }
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.h -> {
                        Unit
                    }
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.b -> {
                        (ad.getAdShowListener() as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2?)?.a(false)
                        kotlin.Unit
                    }
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2.a -> {
                        (ad.getAdShowListener() as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2?)?.c()
                        kotlin.Unit
                    }
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c_2 -> {
                        (ad.getAdShowListener() as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.r_2?)?.b(any.a)
                        kotlin.Unit
                    }
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.e -> Unit
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.a -> Unit
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.c -> Unit
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.f -> Unit
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.d -> Unit
                    else -> {
                        io.bidmachine.core.j_2.b()
                        null
                    }
                }
            }
            14 -> {
                val mraidV3Action = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.b0_2
                ((receiver as ca.s_2).f as a5.c_2).r(mraidV3Action.a)
                return kotlin.Unit
            }
            15 -> {
                ((value as a5.c_2).b as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateWebView)
                    .loadUrl("javascript:" + (receiver as String))
                return kotlin.Unit
            }
            16 -> {
                val creativeCommand = (value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.e_2).a
                val name = receiver as String
                // Forwards the receiver name to the command held in the handler's a.
                creativeCommand.a(name)
                return kotlin.Unit
            }
            17 -> {
                val webview: WebView = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateWebView
                val mediaType = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.f_2

                // The renderer's enum switch table picks whether playback needs a user gesture.
                webview.settings.mediaPlaybackRequiresUserGesture = when (
                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.l_2
                        .`$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$f_2`[mediaType.ordinal]
                ) {
                    1 -> true
                    2 -> false
                    else -> webview.settings.mediaPlaybackRequiresUserGesture
                }

                return kotlin.Unit
            }
            18 -> {
                val event = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d_2
                val callback = receiver as com.moloco.sdk.internal.publisher.g_2
                // Delivers the event to the callback, then returns Unit whatever the callback does
                // with it.
                callback.invoke(event)
                return kotlin.Unit
            }
            19 -> {
                val streamStatus = value as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamState
                // Progress is logged only while the stream is in progress. Other states are not
                // logged.
                if (streamStatus is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamInProgress) {
                    val streamInfo = streamStatus.progress
                    MolocoLogger.info("VastAdLoaderImpl", "Stream status: ${streamInfo.bytesDownloaded}/${streamInfo.totalBytes} bytes downloaded")
                }
                // True once the stream has ended, whether by completion or by failure, so a caller
                // testing this result can stop waiting. In-progress and any other states give
                // false.
                return streamStatus is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamComplete ||
                    streamStatus is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamFailure
            }
            20 -> {
                val ref = value as Ref.ObjectRef<Any?>
                // Keeps the resource text only when it contains mraid.js in any letter case, and
                // for h0_2 the type must also be JS. For example, a JS source ending in MRAID.js
                // matches, while a JS source pointing anywhere else yields null.
                val javaScriptResource: String? = when (val vastIabResource = receiver as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.i0_2) {
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.f0_2 -> vastIabResource.a.a.let {
                        if (it.contains("mraid.js", ignoreCase = true)) it else null
                    }
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.g0_2 -> vastIabResource.a.a.let {
                        if (it.contains("mraid.js", ignoreCase = true)) it else null
                    }
                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.h0_2 -> {
                        val resource = vastIabResource.a
                        val type = resource.b
                        val source = resource.a
                        if (type == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.n_2.JS &&
                            source.contains("mraid.js", ignoreCase = true)
                        ) source else null
                    }
                    else -> {
                        io.bidmachine.core.j_2.b()
                        // An unlisted resource type returns null from the whole body and leaves
                        // ref.element unchanged.
                        return null
                    }
                }
                // A resource that does not match stores null here, overwriting any earlier value
                // in ref.
                ref.element = javaScriptResource

                return kotlin.Unit
            }
            21 -> {
                val collector = value as io.bidmachine.u_2
                val listener = collector.d
                val map = receiver as Map<*, *>
                // Passes the receiver map to the collector's listener d as is.
                listener.onCollected(map)
                return kotlin.Unit
            }
            22 -> {
                val fileReceiver = receiver as File
                try {
                    // Reads a global setting. When it is absent, nothing is written. When present,
                    // the text is written to the receiver file after creating its parent folders.
                    // Any Throwable, such as an I/O error, is logged and the body still returns
                    // Unit.
                    val string: String? = Settings.Global.getString((value as Context).contentResolver, "bmsdk_dfp")
                    if (string == null) {
                        return kotlin.Unit
                    }
                    Log.d("Debugger", "Debug config found, restart the app to apply")
                    fileReceiver.parentFile?.mkdirs()
                    fileReceiver.writeText(string)
                } catch (e: Throwable) {
                    Log.w("Debugger", e)
                }
                return kotlin.Unit
            }
            23 -> {
                val task = value as io.bidmachine.nativead.tasks.d_2
                val callback = task.g as io.bidmachine.media3.exoplayer.g_2
                val uri = receiver as Uri
                (callback.b as Function1<Any?, Any?>).invoke(uri)
                val tracker = callback.c as y3_2
                (tracker.f as CopyOnWriteArrayList<Any?>).remove(task)
                tracker.n()

                return kotlin.Unit
            }
            24 -> {
                val task = value as io.bidmachine.nativead.tasks.d_2
                val listener = task.g as io.bidmachine.nativead.tasks.i
                val uri = receiver as Uri
                // Reports the task and the URI to the task's listener through e.
                listener.e(task, uri)
                return kotlin.Unit
            }
            25 -> {
                val mediaPlayer = receiver as MediaPlayer
                // reset and release are tried separately, so a failed reset does not stop the
                // release. Failures of both are ignored.
                try {
                    mediaPlayer.reset()
                } catch (e: Throwable) {
                }
                try {
                    mediaPlayer.release()
                } catch (e: Throwable) {
                }
                return kotlin.Unit
            }
            26 -> {
                val mraidViewImpl = receiver as h1_2
                try {
                    val map = mraidViewImpl.d as MutableMap<*, *>
                    // Holds the map's lock while cancelling every animator and clearing, so other
                    // code that synchronizes on the same map never sees it half cleared. A failing
                    // cancel is ignored and the loop goes on. A failing cast or clear ends the
                    // case quietly with Unit.
                    synchronized(map) {
                        for (animator in map.values) {
                            try {
                                (animator as Animator).cancel()
                            } catch (th: Throwable) {
                            }
                        }
                        map.clear()
                    }
                } catch (th2: Throwable) {
                }
                return kotlin.Unit
            }
            27 -> {
                val task = receiver as io.bidmachine.rendering.internal.meanbackground.r_2
                val loaded = value

                // A non-null loaded value goes to f. A null value instead calls e with no
                // argument, so exactly one of the two runs.
                if (loaded != null) {
                    val receiver_ = task.f as Function1<Any?, Any?>
                    receiver_.invoke(loaded)
                } else {
                    val receiver_ = task.e as Function0<Any?>
                    receiver_.invoke()
                }

                return kotlin.Unit
            }
            28 -> {
                val repository = receiver as io.bidmachine.rendering.internal.repository.o_2
                // The cache is read through d's value. A null cache skips the call to h.
                val cache = repository.d.value as io.bidmachine.util.cache.n_2?
                cache?.h(value)

                return kotlin.Unit
            }
            else -> {
                // The event repository (the shrunk build's repository.n_2) reports the event.
                val repository = value as io.bidmachine.rendering.internal.repository.EventRepository
                // Every index not matched above, including negative ones and any above 28, lands
                // here and reports the receiver through the value's onReport.
                repository.onReport(receiver)
                return kotlin.Unit
            }
        }
    }
}

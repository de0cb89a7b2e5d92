/*
 * Runs many unrelated suspend blocks through one coroutine class, and caseIndex picks which block
 * a given instance runs. Each block is a small state machine over label: label 0 does the work up
 * to the first suspending call, and label 1 (for some blocks also 2) resumes after it. Values that
 * must outlive a suspension are kept in slot before label is set. create builds a fresh instance
 * for every start, and invoke runs it with Unit, so instances created through invoke never share
 * label or slot. The blocks cover a WebView reload backoff, forwarding VAST events into shared
 * flows, media cache status, bitmap capture and scaling, viewability polling, periodic file
 * cleanup, session lifecycle messages, image requests and a frame loop.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.platform.v2_2
import androidx.compose.ui.platform.z2_2
import app.background.k0_2
import com.google.android.gms.internal.ads.ms
import com.google.android.gms.internal.measurement.w3_2
import com.google.firebase.crashlytics.internal.common.CrashlyticsAppQualitySessionsSubscriber
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.s0_2
import com.moloco.sdk.internal.t0_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import compose.runtime.MutableStateValue
import compose.runtime.h0_2
import io.bidmachine.iab.vast.processor.VastAd
import io.bidmachine.rendering.internal.meanbackground.e0_2
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import je.n0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import coroutines.internal.call
import coroutines.internal.runBlock
import coroutines.internal.ArityContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.collectLatest
import animation.p0_2
import animation.r0_2
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A coroutine body that takes two arguments, with arity 2 passed to ArityContinuationImpl; the
 * second argument of invoke is the completion continuation and the first becomes slot for the
 * cases that take it.
 */
class RendererSuspendLambda : ArityContinuationImpl, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine: 0 means not yet started, and 1 or 2 means suspended at
     * the first or second suspending call of the running case; any other value ends the case
     * through okio.a_2.p.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the block run by invokeSuspend; it is fixed per instance and copied unchanged into
     * every instance that create builds.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The value captured when the block was built; each case casts it to its own type, so the
     * caseIndex and the capturedArg type must match or the cast fails at run time.
     */
    @JvmField
    val capturedArg: Any?

    @JvmField
    var slot: Any? = null

    /**
     * Used when the captured slot value must be carried over to the instance that create builds,
     * as the else branch of create does.
     */
    constructor(slot: Any?, capturedArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.slot = slot
        this.capturedArg = capturedArg
    }

    /**
     * Leaves slot null; create fills it afterwards for cases whose start value goes into slot.
     */
    constructor(capturedArg: Any?, completion: Continuation<Any?>?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.capturedArg = capturedArg
    }

    /**
     * Builds the instance that actually runs, so repeated starts never share label or slot with
     * this template.
     */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        when (caseIndex) {
            // For these cases the start value is the input of the block: for example, case 1 reads
            // its event from slot, and cases 21, 22 and 28 read their CoroutineScope from slot.
            1, 4, 15, 21, 22, 28 -> RendererSuspendLambda(capturedArg, completion, caseIndex).also { it.slot = value }
            // These cases ignore both the start value and the old slot and read only capturedArg,
            // using slot just to save state across a suspension.
            6, 14, 25, 26 -> RendererSuspendLambda(capturedArg, completion, caseIndex)
            else -> RendererSuspendLambda(slot, capturedArg, completion, caseIndex)
        }

    /**
     * Entry point used when this object is called as a suspend function of two parameters; p2 must
     * be a Continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starting with Unit means the label 0 path of the case runs straight away and passes no
        // failure to throwOnFailure.
        val result = (create(p1, p2 as Continuation<Any?>) as RendererSuspendLambda).invokeSuspend(Unit)
        // The frame loop never completes normally
        return if (caseIndex == 28) kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED else result
    }

    /**
     * Called once at start with Unit and again on each resume with the result of the awaited call;
     * a failed result is rethrown by throwOnFailure before the case goes on.
     */
    override fun invokeSuspend(arg: Any?): Any? {
        when (caseIndex) {
            // Waits out a backoff delay that grows with client.k, then reloads the WebView unless
            // e already reports true.
            0 -> {
                val client = slot as s_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        // Reached only when label holds a value this case never sets.
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume after the delay, a failed or cancelled delay is rethrown here, so
                    // the reload never runs.
                    results.ResultChecks.throwOnFailure(arg)
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    // The delay grows by 1000 ms per attempt. For example, k = 0 gives
                    // 1000 and k = 2 gives 3000.
                    val delayMillis = client.k * 1000L + 1000L
                    // label is set before the call, so a resume after the delay skips the else
                    // branch and goes straight to the reload check.
                    label = 1
                    if (call { delay(delayMillis) } === suspended) return suspended
                }
                // The content may have finished loading during the delay; in that case the reload
                // is skipped and only a log line is written.
                if (client.e.value as Boolean) {
                    MolocoLogger.info(
                        "TemplateWebViewClientImpl",
                        "Skip reload; content already loaded after backoff",
                    )
                } else {
                    // Whatever o and m hold is cancelled before the reload, when they are set, so
                    // that nothing they hold carries on next to the reload.
                    client.o?.cancel(null)
                    client.m?.cancel(null)
                    (capturedArg as WebView).reload()
                    // The attempt number logged is the same client.k that chose the delay above.
                    MolocoLogger.info(
                        "TemplateWebViewClientImpl",
                        "Reload attempt: ${client.k}",
                    )
                }
                return Unit
            }

            // Logs an incoming event, emits it into VastActivity.e, then finishes the activity for
            // certain events.
            1 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val event: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d_2
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    event = slot as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d_2
                    results.ResultChecks.throwOnFailure(arg)
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    // On first run the event comes from slot, which create filled with the start
                    // value.
                    event = slot as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d_2
                    MolocoLogger.info("VastActivity", "VastActivity received event: $event")
                    val events = VastActivity.e
                    // The event is saved again in slot so that the label 1 path can still check it
                    // once the emit resumes.
                    slot = event
                    label = 1
                    // emit may suspend while the shared flow has no room, and finishing the
                    // activity waits until the emit is done.
                    if (call { events.emit(event) } === suspended) return suspended
                }
                // Only c_2 events or the single b_2.d value close the activity, and every other
                // event leaves it open.
                if (event is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c_2 ||
                    event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b_2.d
                ) {
                    (capturedArg as VastActivity).finish()
                }
                return Unit
            }

            // Returns the first media status for the captured ad's media URL that collector role
            // 19 accepts, taken from the cache, from an existing download or from a newly
            // registered one.
            2 -> {
                val vastLoader = slot as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.v_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label == 0) {
                    results.ResultChecks.throwOnFailure(arg)
                    // The media cache held by the loader; its b() gives the cache directory result
                    // and its g map holds downloads in progress keyed by media URL.
                    val mediaCache = vastLoader.c
                    val mediaUrl = (capturedArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2).a.d
                    val cacheDirResult = mediaCache.b()
                    val statusFlow: Flow<Any?>
                    // When b() returns s0_2, the status flow only runs c_2 role 10 over that
                    // result and never looks at disk or downloads.
                    if (cacheDirResult is s0_2) {
                        statusFlow = kotlinx.coroutines.flow.flow<Any?> { androidx.room.c_2(cacheDirResult, 10).invoke(this) }
                    } else {
                        // Any result other than s0_2 or t0_2 ends the case through
                        // io.bidmachine.core.j_2.b and returns null.
                        if (cacheDirResult !is t0_2) {
                            io.bidmachine.core.j_2.b()
                            return null
                        }
                        val cacheDir = cacheDirResult.a as File
                        MolocoLogger.info("MediaCacheRepository", "Collecting status for media file: $mediaUrl")
                        // The file name is derived from the URL by e_2.j, so the same URL always
                        // maps to the same cached file.
                        val fileName = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.e_2.j(mediaUrl)
                        val file = File(cacheDir, fileName)
                        // A file that exists and also passes ms.l gives a flow built from v2_2
                        // role 21, and no download entry is touched.
                        if (file.exists() && ms.l(file)) {
                            statusFlow = kotlinx.coroutines.flow.flow<Any?> { runBlock(v2_2(file, null, 21), this) }
                        } else {
                            MolocoLogger.info("MediaCacheRepository", "Media file needs to be downloaded: $mediaUrl")
                            val downloads = mediaCache.g
                            // Downloads are shared per URL, so a second request for the same media
                            // reuses the existing entry instead of starting again.
                            var download: Any? = downloads.get(mediaUrl)
                            if (download == null) {
                                MolocoLogger.info("MediaCacheRepository", "Download has not yet started for: $mediaUrl")
                                // A new entry starts as in progress for the target file, with
                                // MediaProgress(0L, -1L) as its progress.
                                download = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2(
                                    com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamInProgress(
                                        file,
                                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.MediaProgress(0L, -1L),
                                    ),
                                )
                                // putIfAbsent settles a race: if another caller registered the URL
                                // first, its entry is used and the one built here is dropped.
                                val existing = downloads.putIfAbsent(mediaUrl, download)
                                if (existing != null) download = existing
                            }
                            // The shared status flow of the download entry, which every caller for
                            // that URL collects.
                            statusFlow = (download as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2).b
                        }
                    }
                    // Tests each status; the first one for which it returns true ends the wait.
                    val collector = androidx.lifecycle.ContinuationTask(vastLoader, null, 19)
                    label = 1
                    // The first final status (as role 19 of ContinuationTask judges it) is returned as is, and on resume label 1 returns
                    // arg unchanged.
                    val result = call { statusFlow.first { runBlock(collector, it) as Boolean } }
                    return if (result === suspended) suspended else result
                }
                // After a suspension, the status found by first arrives as arg and is returned
                // unchanged.
                if (label == 1) {
                    results.ResultChecks.throwOnFailure(arg)
                    return arg
                }
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            // Emits the event held in slot into the i flow of the captured n_2, suspending while
            // that flow has no room.
            3 -> {
                val event = slot as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    results.ResultChecks.throwOnFailure(arg)
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    MolocoLogger.info("AdController", "Emitting event: $event")
                    val events = (capturedArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n_2).i
                    label = 1
                    if (call { events.emit(event) } === suspended) return suspended
                }
                return Unit
            }

            // Run by case 5 for each value it collects, with that value in slot: a w_2 value
            // mirrors a.I into the target flow, and any other value sets the target to null.
            4 -> {
                val target = capturedArg as MutableStateFlow<Any?>
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                // The collect started below never finishes normally, so a resume at label 1 only
                // reaches okio.a_2.q and returns null.
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        results.ResultChecks.throwOnFailure(arg)
                        okio.a_2.q()
                    }
                    return null
                }
                results.ResultChecks.throwOnFailure(arg)
                val state = slot as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.y_2
                // Only w_2 states carry a source flow, and collector z2_2 role 7 writes what that
                // source sends into target.
                if (state is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.w_2) {
                    val source = state.a.I
                    val collector = z2_2(target, 7)
                    label = 1
                    // Collecting this flow never completes
                    call { source.collect(collector) }
                    return suspended
                }
                // Any non-w_2 state clears target without suspending, so the state flow never
                // keeps a value from an older state.
                target.value = null
                return Unit
            }

            // Collects the flow in slot with collectLatest and runs a case 4 block for each value,
            // cancelling the previous block when a new value arrives.
            5 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    results.ResultChecks.throwOnFailure(arg)
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    val source = slot as Flow<Any?>
                    // For each value taken from source, collectLatest starts a new case-4 block whose
                    // slot is that value. Its completion is null because create supplies the real
                    // one.
                    val action = RendererSuspendLambda(capturedArg, null, 4)
                    label = 1
                    // Because collectLatest cancels the running block on every new value, at most
                    // one case 4 collection writes into capturedArg at any time.
                    if (call { source.collectLatest { runBlock(action, it) } } === suspended) return suspended
                }
                return Unit
            }

            // Builds the companion content through w3_2.M from the controller's fields and stores
            // the result in the controller.
            6 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val companionController: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.f_2
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the controller comes back from slot, where it was saved before the
                    // suspending call.
                    companionController = slot as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.f_2
                    results.ResultChecks.throwOnFailure(arg)
                    result = arg
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    companionController = capturedArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.f_2
                    val companionData = companionController.a
                    // Saved so the label 1 path can update the same controller once M resumes.
                    slot = companionController
                    label = 1
                    // The call passes this as the continuation, so a suspension resumes this case
                    // at label 1 with the built value as arg.
                    result = w3_2.M(
                        companionData.a,
                        companionController.b,
                        companionController.c,
                        companionController.d,
                        companionData.b,
                        companionData.c,
                        androidx.activity.b_2(companionController, 23),
                        bh.j_2(companionController, 24),
                        companionController.e,
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.e_2(
                            companionController.f,
                            companionController.g,
                        ),
                        this,
                    )
                    if (result === suspended) return suspended
                }
                // M may give null; then p becomes null and q.value also becomes null through the
                // safe call.
                val rendered = result as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.s_2?
                companionController.p = rendered
                companionController.q.value = rendered?.a
                return Unit
            }

            // Emits the captured e_2 event into the m flow of the f_2 held in slot.
            7 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    results.ResultChecks.throwOnFailure(arg)
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    val events = (slot as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.f_2).m
                    val event = capturedArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.e_2
                    label = 1
                    if (call { events.emit(event) } === suspended) return suspended
                }
                return Unit
            }

            // Emits the captured a_2 event into the channel flow of the VastRenderer held in slot.
            8 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    results.ResultChecks.throwOnFailure(arg)
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    val events = (slot as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.VastRenderer).channel
                    val event = capturedArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.a_2
                    label = 1
                    if (call { events.emit(event) } === suspended) return suspended
                }
                return Unit
            }

            // Waits for the first unrecoverableError value that predicate b3.p_2 role 12 accepts
            // and passes it to the captured callback.
            9 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    results.ResultChecks.throwOnFailure(arg)
                    result = arg
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    // A flow on the static renderer c_2; first suspends until a value passes the
                    // predicate.
                    val unrecoverableError = (slot as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.c_2).unrecoverableError
                    val predicate = b3.p_2(2, null, 12)
                    label = 1
                    result = call { unrecoverableError.first { runBlock(predicate, it) as Boolean } }
                    if (result === suspended) return suspended
                }
                // A null result skips the callback, so the callback only ever receives a non-null
                // g_2.
                val error = result as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.g_2?
                if (error != null) {
                    @Suppress("UNCHECKED_CAST")
                    (capturedArg as Function1<Any?, Any?>).invoke(error)
                }
                return Unit
            }

            // Waits for player.a, marks the blur renderer with r = true, then either calls blur.a
            // when it has no command flow or collects its commands.
            10 -> {
                val player = slot as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.h_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // A resume after the command collection at label 2 only reaches okio.a_2.q
                        // and returns null, the same way as a collection that returns without
                        // suspending.
                        results.ResultChecks.throwOnFailure(arg)
                        okio.a_2.q()
                        return null
                    }
                    results.ResultChecks.throwOnFailure(arg)
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    label = 1
                    if (player.a(this) === suspended) return suspended
                }
                val blur = capturedArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.a_2
                // r is set only after player.a has completed, so its order relative to that call
                // must be kept.
                blur.r = true
                val commands = blur.g
                // With no command flow there is nothing to collect, and blur.a() is called as the
                // last step.
                if (commands == null) {
                    blur.a()
                    return Unit
                }
                // Collector e_2 role 2 is given both the blur renderer and the player.
                val collector = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.e_2(2, blur, player)
                // label 2 marks the second suspension point, distinct from the wait on player.a.
                label = 2
                if (call { commands.collect(collector) } === suspended) return suspended
                okio.a_2.q()
                return null
            }

            // Emits the captured d_2 event into the p flow of the linear f_2 held in slot.
            11 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    results.ResultChecks.throwOnFailure(arg)
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    val events = (slot as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.f_2).p
                    val event = capturedArg as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.d_2
                    label = 1
                    if (call { events.emit(event) } === suspended) return suspended
                }
                return Unit
            }

            // Turns reads of the state in slot into a flow with h0_2.C and copies each value into
            // the captured MutableStateFlow through z2_2 role 9.
            12 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    results.ResultChecks.throwOnFailure(arg)
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    val state = slot as MutableStateValue
                    val flow = h0_2.C(androidx.activity.b_2(state, 24))
                    val collector = z2_2(capturedArg as MutableStateFlow<Any?>, 9)
                    label = 1
                    if (call { flow.collect(collector) } === suspended) return suspended
                }
                return Unit
            }

            // Animates the c field of the e0.r_2 in slot to 0.0f with the captured animation spec,
            // suspending until s.c_2.c returns.
            13 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    results.ResultChecks.throwOnFailure(arg)
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    val animatable = (slot as e0.r_2).c as s.c_2
                    val animationSpec = capturedArg as s.g_2
                    label = 1
                    if (s.c_2.c(animatable, 0.0f, animationSpec, this) === suspended) return suspended
                }
                return Unit
            }

            // Loads a VAST ad from the task's d, downloads its video, and returns r_2 wrapping
            // either Pair(uri, vastRequest) or a q_2 error.
            14 -> {
                val task = capturedArg as io.bidmachine.nativead.tasks.h_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val pair: Pair<*, *>
                val downloadResult: Any?
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the pair from the first stage comes back from slot, because its
                    // second element is still needed for the result.
                    pair = slot as Pair<*, *>
                    results.ResultChecks.throwOnFailure(arg)
                    // The downloader returns an r_2 whose a field is either a Uri or a q_2 error.
                    downloadResult = (arg as xh.r_2).a
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    // The context is held weakly; once it is collected the task fails with
                    // "Context is detached" and makes no network request.
                    val context = task.g.get() as Context?
                    val vastResult: Any = if (context == null) {
                        xh.q_2(Exception("Context is detached"))
                    } else {
                        try {
                            val vastRequest = io.bidmachine.iab.vast.h_2()
                            // The request's b is set to Stream before i loads it.
                            vastRequest.b = io.bidmachine.iab.a_2.Stream
                            vastRequest.i(context, task.d, null)
                            val vastAd: VastAd? = vastRequest.d
                            var videoUrl: String? = vastAd?.b?.a
                            // An empty URL is treated like a missing one, so both fail with "Vast
                            // video url is empty".
                            if (videoUrl == null || videoUrl.length == 0) {
                                videoUrl = null
                            }
                            if (videoUrl != null) {
                                Pair(videoUrl, vastRequest)
                            } else {
                                xh.q_2(Exception("Vast video url is empty"))
                            }
                        } catch (e: Exception) {
                            // Any exception thrown while loading is passed to
                            // io.bidmachine.core.a_2.i and then becomes the error result, so
                            // nothing is thrown out of this stage.
                            io.bidmachine.core.a_2.i(e)
                            xh.q_2(e)
                        }
                    }
                    // The success value is a Pair, and any q_2 turns into null here.
                    val loaded = (if (vastResult is xh.q_2) null else vastResult) as Pair<*, *>?
                    if (loaded == null) {
                        // r_2.a takes the error out of the failed result; if it yields null the
                        // fallback is a generic "Unknown error" exception.
                        val error = xh.r_2.a(vastResult)
                        return xh.r_2(xh.q_2(error ?: Exception("Unknown error")))
                    }
                    pair = loaded
                    val downloader = io.bidmachine.nativead.tasks.d_2(
                        task.a_5,
                        task.b,
                        io.bidmachine.media3.exoplayer.upstream.e_2(12),
                        pair.first as String,
                        task.e,
                    )
                    // slot keeps the pair so that its vastRequest can go into the final result
                    // after the download resumes.
                    slot = pair
                    label = 1
                    downloadResult = downloader.a(this)
                    if (downloadResult === suspended) return suspended
                }
                // A q_2 download result gives a null uri and so takes the error branch below.
                val uri = (if (downloadResult is xh.q_2) null else downloadResult) as Uri?
                val outcome: Any = if (uri != null) {
                    Pair(uri, pair.second)
                } else {
                    xh.q_2(xh.r_2.a(downloadResult) ?: Exception("Unknown error"))
                }
                // For example, a download that gives a Uri returns r_2(Pair(uri, vastRequest)),
                // while a failed download returns r_2 holding a q_2 with its error.
                return xh.r_2(outcome)
            }

            // Suspends until the captured event handler reports through a wrapper around this
            // continuation, then returns Unit, or null on any failure or other value.
            15 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val result: Any?
                // Any failure while waiting for the event ends the coroutine with null
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The wrapper may resume with a failure, and that failure is turned into a
                    // null result instead of being rethrown.
                    result = try {
                        results.ResultChecks.throwOnFailure(arg)
                        arg
                    } catch (e: Throwable) {
                        return null
                    }
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    val handler = capturedArg as io.bidmachine.rendering.internal.event.a_2
                    result = try {
                        // The handler is saved in slot before suspending, in the usual pattern for
                        // values needed after resume.
                        slot = handler
                        label = 1
                        // handler.a is given ej.b_2 role 1 around the continuation, and the
                        // coroutine stays suspended until that wrapper resumes it.
                        call { kotlinx.coroutines.suspendCancellableCoroutine<Any?> { continuation -> handler.a(ej.b_2(continuation, 1)) } }
                    } catch (e: Throwable) {
                        return null
                    }
                    if (result === suspended) return suspended
                }
                // The safe cast turns any result that is not Unit into null.
                return result as? Unit
            }

            16 -> {
                // Captures the controller's view through its c capturer on the captured
                // CoroutineContext and returns the h_2 result, or null.
                val controller = slot as io.bidmachine.rendering.internal.meanbackground.r_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    results.ResultChecks.throwOnFailure(arg)
                    result = arg
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    // The view is held weakly; if it has been collected, the case returns null at
                    // once without suspending.
                    val view = controller.g.get() as View? ?: return null
                    val context = capturedArg as CoroutineContext
                    val capturer = controller.c
                    label = 1
                    // The captured context goes to capturer.a, and this is its continuation.
                    result = capturer.a(context, view, this)
                    if (result === suspended) return suspended
                }
                return result as io.bidmachine.rendering.internal.meanbackground.h_2?
            }

            // Captures the captured view into a bitmap in two suspending steps, then scales it
            // down to a size limit taken from the capture config.
            17 -> {
                val view = capturedArg as View
                val capture = slot as e0_2
                val config = capture.a
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val result: Any?
                if (label == 2) {
                    results.ResultChecks.throwOnFailure(arg)
                    result = arg
                } else {
                    if (label != 0) {
                        if (label != 1) {
                            okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        results.ResultChecks.throwOnFailure(arg)
                    } else {
                        results.ResultChecks.throwOnFailure(arg)
                        // The context used by withContext is read from the e state of capture.b.
                        val dispatcher = capture.b.e.value as CoroutineContext
                        // This block runs on that context before the capture starts, and the
                        // capture waits for it to finish.
                        val block = com.moloco.sdk.acm.SuspendLambdaDispatch(view, null, 19)
                        label = 1
                        if (call { withContext(dispatcher) { runBlock(block, this) } } === suspended) return suspended
                    }
                    // Set before the second suspension so a resume returns straight to the bitmap
                    // handling.
                    label = 2
                    // The capture reports its result through a callback that resumes this
                    // continuation. The cancellation handler is registered before the coroutine decides whether
                    // to suspend.
                    result = call {
                        // m2.a_2.e receives the view, capture.c, config.a and ej.b_2 role 2 around
                        // the continuation, and that wrapper later resumes the coroutine.
                        kotlinx.coroutines.suspendCancellableCoroutine<Any?> { continuation ->
                            m2.a_2.e(view, capture.c, config.a, ej.b_2(continuation, 2))
                            continuation.invokeOnCancellation(io.bidmachine.rendering.internal.meanbackground.d0.i)
                        }
                    }
                    if (result === suspended) return suspended
                }
                // A null bitmap ends the case with null, and no scaling is tried.
                val bitmap = result as Bitmap? ?: return null
                val width = view.width
                val height = view.height
                val scaleMode = config.d
                var maxSize = config.b
                val targetSize = config.c
                // A scale mode of 1 keeps config.b as the size limit, and any other mode computes
                // the limit through r_2.C from config.b, the target size and the ratio of target
                // size to the larger view side.
                when (scaleMode.a) {
                    1 -> {}
                    else -> {
                        val target = targetSize.toFloat()
                        val scaled = io.bidmachine.util.r_2.C(maxSize, target, target / Math.max(width, height))
                        // A negative computed limit is clamped to 0 before the conversion to Int.
                        maxSize = (if (!(scaled < 0.0f)) scaled else 0.0f).toInt()
                    }
                }
                val scaledResult: Any = try {
                    val bitmapWidth = bitmap.width
                    val bitmapHeight = bitmap.height
                    // A bitmap whose sides both fit within maxSize is returned as is, with no
                    // copy.
                    if (bitmapWidth <= maxSize && bitmapHeight <= maxSize) {
                        bitmap
                    } else {
                        val limit = maxSize.toFloat()
                        val widthF = bitmapWidth.toFloat()
                        val heightF = bitmapHeight.toFloat()
                        // One ratio for both sides keeps the aspect ratio: with maxSize 500 and a
                        // 1000 by 800 bitmap, the ratio is min(0.5, 0.625) = 0.5, giving 500 by
                        // 400.
                        val ratio = Math.min(limit / widthF, limit / heightF)
                        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, (widthF * ratio).toInt(), (heightF * ratio).toInt(), true)
                        // The original goes to r_2.Q only when createScaledBitmap returned a
                        // different object, so a bitmap that is returned is never passed there.
                        if (scaledBitmap !== bitmap) {
                            io.bidmachine.util.r_2.Q(bitmap)
                        }
                        scaledBitmap
                    }
                } catch (e: Throwable) {
                    // A failure while scaling is captured as q_2 instead of being thrown.
                    xh.q_2(e)
                }
                // When scaling failed, the original bitmap is returned in place of a scaled one.
                return (if (scaledResult is xh.q_2) null else scaledResult) as Bitmap? ?: bitmap
            }

            // Asks the repository's media file cache manager to handle the captured model's media
            // files and always returns the outcome wrapped in r_2.
            18 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    results.ResultChecks.throwOnFailure(arg)
                    // On resume arg is an r_2, and its a is unwrapped here so the return below
                    // wraps it only once.
                    result = (arg as xh.r_2).a
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    val cacheManager = (slot as io.bidmachine.rendering.internal.repository.o_2).d.value as io.bidmachine.util.cache.n_2?
                    if (cacheManager == null) {
                        // Without a cache manager the result is a failure value, not a thrown
                        // exception, and the case finishes without suspending.
                        result = xh.q_2(IllegalStateException("`MediaFileCacheManager` not found, check initialization"))
                    } else {
                        val mediaFiles = (capturedArg as io.bidmachine.rendering.model.b1_2).a
                        label = 1
                        result = cacheManager.e(mediaFiles, this)
                        if (result === suspended) return suspended
                    }
                }
                return xh.r_2(result)
            }

            // Reads metadata for the captured file from the n_2 obtained through n_2.b and returns
            // whatever c gives, including the suspension marker.
            19 -> {
                if (label != 0) {
                    if (label == 1) {
                        results.ResultChecks.throwOnFailure(arg)
                        // On resume, the value c produced is passed through unchanged.
                        return arg
                    }
                    okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                results.ResultChecks.throwOnFailure(arg)
                val metadataManager = io.bidmachine.util.cache.n_2.b(slot as io.bidmachine.util.cache.n_2)
                val file = capturedArg as File
                label = 1
                return metadataManager.c(file, this)
            }

            // Logs through b.c, reads the stored metadata for the captured file, then saves a copy
            // with its d count raised by one and the current Date.
            20 -> {
                val file = capturedArg as File
                val metadataManager = slot as io.bidmachine.util.cache.p_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    results.ResultChecks.throwOnFailure(arg)
                    result = arg
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    // The message is built lazily through k0_2 role 2.
                    metadataManager.b.c("MediaFileMetadataManager", k0_2(file, 2))
                    label = 1
                    result = metadataManager.c(file, this)
                    if (result === suspended) return suspended
                }
                // No stored metadata means nothing is updated, and the case returns null instead
                // of Unit.
                val metadata = result as io.bidmachine.util.cache.o_2?
                if (metadata != null) {
                    // For example, metadata with d = 4 is saved again with d = 5 and a new Date;
                    // the other fields come from o_2.a with flags 183.
                    metadataManager.e(
                        io.bidmachine.util.cache.o_2.a(metadata, null, metadata.d + 1L, 0L, 0L, Date(), 183),
                    )
                    return Unit
                }
                return null
            }

            // Runs the cleaner's c_2.a pass over and over until the scope in slot stops being
            // active.
            21 -> {
                val cleaner = capturedArg as io.bidmachine.util.file.c_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The scope is saved in slot before each delay, so it is read back from there
                    // on resume.
                    scope = slot as CoroutineScope
                    results.ResultChecks.throwOnFailure(arg)
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    scope = slot as CoroutineScope
                }
                // The first pass runs immediately, and each later pass follows a delay of cleaner.a. The
                // loop ends only when the scope is no longer active.
                while (true) {
                    if (!scope.isActive) {
                        return Unit
                    }
                    try {
                        // A pass that throws does not stop the loop; the next pass still follows
                        // the delay.
                        io.bidmachine.util.file.c_2.a(cleaner)
                    } catch (e: Throwable) {
                        // A failed pass is ignored
                    }
                    val interval = cleaner.a
                    // Saving the scope before the delay lets the label 1 path restore it, since
                    // locals are lost across the suspension.
                    slot = scope
                    label = 1
                    if (call { delay(interval) } === suspended) {
                        return suspended
                    }
                }
            }

            // Polls viewability for the tracker: every 100 ms it checks the tracked view against
            // all metrics and tells the handler only when the result changes.
            22 -> {
                val tracker = capturedArg as da.h_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val scope: CoroutineScope
                var checkNow: Boolean
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = slot as CoroutineScope
                    results.ResultChecks.throwOnFailure(arg)
                    // A resume after the delay sets checkNow, so the check runs before the flags
                    // are tested again.
                    checkNow = true
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    scope = slot as CoroutineScope
                    // On first start no check runs yet; the flags are tested and a delay comes
                    // first.
                    checkNow = false
                }
                // Re-evaluates viewability every 100 ms while both tracking flags are set
                while (true) {
                    if (checkNow) {
                        run check@{
                            // The view is held weakly; any failure reading it skips this check but
                            // keeps the loop running.
                            val view: View? = try {
                                (tracker.j as WeakReference<*>?)?.get() as View?
                            } catch (e: Throwable) {
                                return@check
                            }
                            val viewabilityHandler = (tracker.a_5 as io.bidmachine.util.viewabilityhandler.a_2).a
                            val allPassed: Boolean = try {
                                // Once the view has been collected, tracker.d() is called and the
                                // coroutine ends, so polling stops for good.
                                if (view == null) {
                                    tracker.d()
                                    return Unit
                                }
                                val metrics = tracker.h as ArrayList<*>
                                var passed = true
                                // Every metric must accept the view; the first one that rejects it
                                // stops the loop with passed false.
                                for (index in 0 until metrics.size) {
                                    val metric = metrics[index] as io.bidmachine.util.viewabilitytracker.metric.a_2
                                    try {
                                        if (!metric.a(view)) {
                                            passed = false
                                            break
                                        }
                                    } catch (e: Throwable) {
                                        // A failing metric does not block the check
                                    }
                                }
                                passed
                            } catch (e: Throwable) {
                                return@check
                            }
                            // g holds the last reported state, and compareAndSet lets only a
                            // change notify the handler: two viewable checks in a row call b(true)
                            // once.
                            val viewable = tracker.g as AtomicBoolean
                            try {
                                if (allPassed) {
                                    if (viewable.compareAndSet(false, true)) {
                                        // f on handler.a is called only when b is null and only
                                        // once, since d flips from false to true a single time.
                                        if (viewabilityHandler.b == null && viewabilityHandler.d.compareAndSet(false, true)) {
                                            viewabilityHandler.a.f()
                                        }
                                        viewabilityHandler.b(true)
                                    }
                                } else if (viewable.compareAndSet(true, false)) {
                                    viewabilityHandler.b(false)
                                }
                            } catch (e: Throwable) {
                                // Listener failures are ignored
                            }
                        }
                        // Clearing checkNow sends the loop to the flag test and then to the next
                        // delay.
                        checkNow = false
                        continue
                    }
                    // The loop ends when either flag e or flag f is cleared, with no further
                    // check.
                    if (!(tracker.e as AtomicBoolean).get() || !(tracker.f as AtomicBoolean).get()) {
                        return Unit
                    }
                    slot = scope
                    label = 1
                    if (call { delay(100L) } === suspended) return suspended
                    checkNow = true
                }
            }

            // Updates a data store of session data with a transform built from the captured
            // string; IOException is logged and not rethrown, both before and after the
            // suspension.
            23 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        results.ResultChecks.throwOnFailure(arg)
                    } catch (e: IOException) {
                        Log.w("FirebaseSessionsRepo", "Failed to update session Id: $e")
                    }
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    try {
                        val context = (slot as je.e0_2).a
                        // The store is taken from the e0_2.f delegate for the context, read with
                        // the first entry of b0_2.a.
                        val dataStore = je.e0_2.f.getValue(context, je.b0_2.a[0]) as b3.h_2
                        val transform = io.bidmachine.rendering.internal.repository.a_2(capturedArg as String, null, 4)
                        label = 1
                        // The store's a receives the transform wrapped in f3.c_2 role 1, together
                        // with this continuation.
                        if (dataStore.a(f3.c_2(transform, null, 1), this) === suspended) return suspended
                    } catch (e: IOException) {
                        Log.w("FirebaseSessionsRepo", "Failed to update session Id: $e")
                    }
                }
                return Unit
            }

            // Waits for the map of registered subscribers and then sends the captured lifecycle
            // messages to a service Messenger when any subscriber has automatic data collection
            // enabled.
            24 -> {
                val messages = capturedArg as ArrayList<*>
                val client = slot as io.bidmachine.rendering.internal.meanbackground.e_2
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    results.ResultChecks.throwOnFailure(arg)
                    result = arg
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    label = 1
                    // The subscriber map comes from ke.c_2.a_5.b, which may suspend before
                    // returning it.
                    result = ke.c_2.a_5.b(this)
                    if (result === suspended) return suspended
                }
                val subscribers = result as Map<*, *>
                // With no subscribers registered, nothing is sent and the messages are dropped.
                if (subscribers.isEmpty()) {
                    Log.d(
                        "SessionLifecycleClient",
                        "Sessions SDK did not have any dependent SDKs register as dependencies. Events will not be sent.",
                    )
                    return Unit
                }
                // One subscriber with collection enabled is enough; only when all have it disabled
                // are the messages skipped.
                if (subscribers.values.any { (it as CrashlyticsAppQualitySessionsSubscriber).a.isAutomaticDataCollectionEnabled() }) {
                    // g picks a message from the list for each of two kinds, 2 and 1; missing
                    // kinds are dropped, and the rest are ordered by the n0_2 comparator.
                    val pending = mutableListOf<Message?>(
                        io.bidmachine.rendering.internal.meanbackground.e_2.g(client, messages, 2),
                        io.bidmachine.rendering.internal.meanbackground.e_2.g(client, messages, 1),
                    ).filterNotNull().sortedWith(n0_2())
                    for (message in pending) {
                        // With no Messenger bound, or when sending fails with RemoteException, the
                        // message goes to client.h instead.
                        if ((client.a as Messenger?) != null) {
                            try {
                                Log.d("SessionLifecycleClient", "Sending lifecycle ${message.what} to service")
                                (client.a as Messenger?)?.send(message)
                                continue
                            } catch (e: RemoteException) {
                                Log.w("SessionLifecycleClient", "Unable to deliver message: ${message.what}", e)
                                client.h(message)
                                continue
                            }
                        }
                        client.h(message)
                    }
                    return Unit
                }
                Log.d("SessionLifecycleClient", "Data Collection is disabled for all subscribers. Skipping this Event")
                return Unit
            }

            // The image request logic sits in loadImage to keep this branch short.
            25 -> return loadImage(arg)

            // Reads the first value of the store's data, then passes a new f3.b_2 built from a
            // mutable copy of that map and true to j_2.a.
            26 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                val store: me.j_2
                val result: Any?
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The store is saved in slot before reading, so the resumed path still has it.
                    store = slot as me.j_2
                    results.ResultChecks.throwOnFailure(arg)
                    result = arg
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    store = capturedArg as me.j_2
                    val data = store.a_5.data
                    slot = store
                    label = 1
                    // first suspends until data sends a value and then stops collecting.
                    result = call { data.first() }
                    if (result === suspended) return suspended
                }
                val preferences = result as f3.b_2
                me.j_2.a(store, f3.b_2(preferences.a().toMutableMap(), true))
                return Unit
            }

            // Makes a flow from r.a_2 over the r0_2 in slot through h0_2.C and copies each value
            // into the captured MutableStateValue through z2_2 role 12.
            27 -> {
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    results.ResultChecks.throwOnFailure(arg)
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    val flow = h0_2.C(r.a_2(slot as r0_2, 0))
                    val collector = z2_2(capturedArg as MutableStateValue, 12)
                    label = 1
                    if (call { flow.collect(collector) } === suspended) return suspended
                }
                return Unit
            }

            // This loop only ever returns the suspension marker, which is why invoke returns that
            // marker for case 28.
            28 -> return runFrameLoop(arg)

            else -> {
                // Covers every caseIndex without a branch of its own: when the captured state
                // already holds a value it calls c_2.m() and returns null, and otherwise it waits
                // on job.a.
                val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    results.ResultChecks.throwOnFailure(arg)
                } else {
                    results.ResultChecks.throwOnFailure(arg)
                    // A non-null value stops the case before job.a is ever called.
                    if ((capturedArg as MutableStateValue).value != null) {
                        com.mbridge.msdk.config.component.common.metrics.c_2.m()
                        return null
                    }
                    val job = slot as y.e_2
                    label = 1
                    if (job.a(this) === suspended) return suspended
                }
                return Unit
            }
        }
    }

    /**
     * Builds an image request from the painter's current request and loader state, runs it, and
     * maps the outcome to an m6.h_2 or m6.f_2 state.
     */
    private fun loadImage(arg: Any?): Any? {
        var painter = capturedArg as m6.m_2
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val result: Any?
        if (label != 0) {
            if (label != 1) {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resume the painter is read from slot, where it was saved before the request ran.
            painter = slot as m6.m_2
            results.ResultChecks.throwOnFailure(arg)
            result = arg
        } else {
            results.ResultChecks.throwOnFailure(arg)
            val imageLoader = painter.s.value as l6.h_2
            val request = painter.r.value as v6.g_2
            // The builder starts as a copy of the current request, and the fields below override
            // only some of its settings.
            val builder = v6.g_2.a(request)
            // The builder's d is set from j6.p_2 over the painter, and m, n and q are cleared.
            builder.d = j6.p_2(painter)
            builder.m = null
            builder.n = null
            builder.q = 0
            val defined = request.t
            // Fields of request.t decide which settings the builder fills in; l is filled only
            // while t.a is null.
            if (defined.a == null) {
                builder.l = m6.l_2(painter)
                builder.m = null
                builder.n = null
                builder.q = 0
            }
            if (defined.b == 0) {
                val contentScale = painter.n
                // p becomes 2 when the painter's content scale equals i1.g_2.b or i1.g_2.c, and 1
                // for any other content scale.
                builder.p = if (contentScale == i1.g_2.b || contentScale == i1.g_2.c) 2 else 1
            }
            // Any value of t.c other than 1 makes the builder set o to 2.
            if (defined.c != 1) {
                builder.o = 2
            }
            val updatedRequest = builder.a()
            slot = painter
            label = 1
            // The request runs in its own coroutineScope through download.m_2 role 3, so the call
            // returns only after all work started inside that scope has finished.
            result = call { kotlinx.coroutines.coroutineScope { runBlock(io.bidmachine.util.download.m_2(updatedRequest, imageLoader, null, 3), this) } }
            if (result === suspended) return suspended
        }
        val imageResult = result as v6.h_2
        // An m_2 result maps its drawable through painter.g into an m6.h_2 state.
        if (imageResult is v6.m_2) {
            return m6.h_2(painter.g(imageResult.a), imageResult)
        }
        // A c_2 result may carry no drawable, and then the m6.f_2 state gets a null painter.
        if (imageResult is v6.c_2) {
            val drawable = imageResult.a
            return m6.f_2(if (drawable != null) painter.g(drawable) else null, imageResult)
        }
        // Any other result type ends in io.bidmachine.core.j_2.b and returns null.
        io.bidmachine.core.j_2.b()
        return null
    }

    /**
     * Requests frames over and over: each turn reads the duration scale from the scope in slot,
     * builds a p0_2 callback over the captured r0_2, and passes it to the frame source from h0_2.u
     * for the coroutine's own context.
     */
    private fun runFrameLoop(arg: Any?): Any? {
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val scope: CoroutineScope
        if (label != 0) {
            if (label != 1) {
                okio.a_2.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // The scope is read back from slot on resume, since each turn saves it there before
            // asking for a frame.
            scope = slot as CoroutineScope
            results.ResultChecks.throwOnFailure(arg)
        } else {
            results.ResultChecks.throwOnFailure(arg)
            scope = slot as CoroutineScope
        }
        // When g returns without suspending, the loop asks for the next frame at once; when it
        // suspends, the case returns and later resumes here at label 1.
        do {
            val durationScale = s.r_2.g(scope.coroutineContext)
            val onFrame = p0_2(capturedArg as r0_2, durationScale)
            slot = scope
            label = 1
        } while (h0_2.u(context).g(onFrame, this) !== suspended)
        // The loop has no exit other than suspending, so the case never returns a normal result.
        return suspended
    }


}

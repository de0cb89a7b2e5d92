/*
 * Packs many unrelated single-argument callbacks into one Function1 class. Each instance stores a
 * payload and a kind code, and invoke switches on kind to cast the payload and the argument to the
 * types that branch expects. Most branches pass the pair to a helper and return its result. The
 * rest perform a side effect, such as finishing or cancelling a job, tiling a bitmap or filling in
 * a handler setup object, and return Unit. Payload and kind are vals, so an instance always runs
 * the same branch, and an argument of another type makes the cast throw.
 */
package ads.internal

import android.content.Context
import app.util.CompatUtils
import com.google.android.gms.internal.ads.ms
import com.google.android.gms.internal.measurement.f4_2
import com.ironsource.Je
import com.ironsource.P8
import com.ironsource.We
import com.ironsource.k4_2
import com.ironsource.k9_2
import com.ironsource.sdk.controller.v_2 as ControllerV2
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdActivity
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity
import com.unity3d.ads.adplayer.AndroidFullscreenWebViewAdPlayer
import com.unity3d.mediation.impression.LevelPlayImpressionDataListener
import compose.runtime.RecomposerScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import geometry.SizeUtils
import graphics.BitmapBrush
import holder.ValueHolder
import input.DrawMode
import input.KeyEvent2
import network.request.HttpRequestBuilder
import node.NodeEvent
import node.NodeEventDispatcher
import plugin.ClientPlugin
import time.TimeValue
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

/**
 * payload is the object a branch acts on and kind picks the branch in invoke; kinds 0 to 28 have
 * their own branches, and any other value falls through to the fullscreen ad player branch.
 */
public class ActionDispatcher(@JvmField val payload: Any?, @JvmField val kind: Int) : Function1<Any?, Any?> {

    // The renderer is not kept; only the adapter context is dispatched.
    constructor(
        renderer: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.v_2?,
        adapterContext: com.moloco.sdk.common_adapter_internal.a_2?
    ) : this(adapterContext, 23)

    /**
     * Branches that return hand back their helper's result directly; every other branch leaves the
     * when and ends at the final return of Unit.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val action  = payload as com.moloco.sdk.internal.http.a_2
                val handler = p1 as WebViewManager
                action.invoke(handler)
            }

            // Completes the job normally whether or not a cause is passed.
            1 -> {
                val continuation = payload as CompletableJob
                val e = p1 as Throwable?
                continuation.complete()
            }
            // Carries the engine's end state over to the request job: a failure cancels it with
            // that cause as the reason, normal completion completes it, and each path logs a trace
            // first.
            2 -> {
                val job = payload as CompletableJob
                val cause = p1 as Throwable?

                val logger = EngineLogs.logger
                if (cause != null) {
                    logger.trace("Cancelling request because engine Job failed with error: $cause")
                    job.cancel("Engine failed", cause)
                } else {
                    logger.trace("Cancelling request because engine Job completed")
                    job.complete()
                }
            }
            // Disposes the handle on every call, with or without a cause.
            3 -> {
                val handle = payload as DisposableHandle
                val cause = p1 as Throwable?
                handle.dispose()
            }

            // Copies the outcome onto the builder's call context: a null cause completes it
            // normally, and any other cause completes it exceptionally with that throwable.
            4 -> {
                val builder = payload as HttpRequestBuilder
                val cause = p1 as Throwable?
                val callContext = builder.callContext
                if (cause == null) {
                    callContext.complete()
                } else {
                    callContext.completeExceptionally(cause)
                }

            }

            // Cancels the job with no cause, whatever the argument holds.
            5 -> {
                val handle = payload as Job
                val cause = p1 as Throwable?
                handle.cancel(null)
            }

            // Kinds 6 to 9 only forward the payload and the argument to a static helper and return
            // whatever it gives back.
            6 -> {
                val device = payload as We
                val networkDevice = p1 as Je
                return We.c(device, networkDevice)
            }

            7 -> {
                val delay = payload as ConcurrentHashMap<*, *>
                val instanceId = p1 as String
                return k4_2.b(delay, instanceId)
            }

            8 -> {
                val listener = payload as LevelPlayImpressionDataListener
                val currentTime = p1 as Pair<*, *>
                return k9_2.d(listener, currentTime)
            }

            9 -> {
                val controller = payload as com.ironsource.sdk.controller.v_2
                val isAdQualitySignalCollectionEnabled = p1 as P8
                return ControllerV2.d(controller, isAdQualitySignalCollectionEnabled)
            }
            10 -> {
                val delay = payload as com.moloco.sdk.acm.db.k_2
                val instanceId = p1 as Continuation<Any?>
                // Runs the suspend lambda in the caller's continuation. If it finishes without
                // suspending, its value comes back at once; if it suspends, the suspension marker
                // is returned and the result later goes to the continuation passed as the
                // argument.
                return suspend { CompatUtils.getAndDeleteAllEvents(delay) }.startCoroutineUninterceptedOrReturn(instanceId)
            }

            // Logs the IOException as a warning, then records the anr_trace metric on the
            // reporter's recorder.
            11 -> {
                val anrReporter = payload as com.moloco.sdk.internal.error.crash.anr.AppExitInfoAnrReporter
                val e = p1 as IOException
                MolocoLogger.warn("AppExitInfoAnrReporter", "ANR trace truncated — reporting the threads read so far", e)
                anrReporter.metricsRecorder.record("anr_trace")
            }
            // The event is added under the string key before listeners for that same key are
            // notified, so they are told only after the add call.
            12 -> {
                val nodeEventDispatcher = payload as String
                val id = p1 as NodeEvent
                NodeEventDispatcher.addEvent(nodeEventDispatcher, id)
                NodeEventDispatcher.notifyListeners(nodeEventDispatcher, id)
            }
            13 -> {
                val clickHandler = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.j_2
                val addedCallback = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d_2
                clickHandler.a(addedCallback)
            }

            // Builds the returned TimeValue from publisherContext.k.b(); the Long argument plays
            // no part in the result.
            14 -> {
                val publisherContext = payload as com.moloco.sdk.internal.publisher.n1_2
                val instant = p1 as Long
                val timestamp = publisherContext.k.b()
                return TimeValue(timestamp)
            }

            // Tiles the brush's bitmap over the drawing area. The outer loop steps x by the bitmap
            // width and the inner loop steps y by the bitmap height, drawing one copy at each (x,
            // y).
            15 -> {
                val imageBrush = payload as BitmapBrush
                val density = p1 as KeyEvent2
                with(imageBrush) {
                    val imageWidth = bitmap.width.toFloat()
                    val imageHeight = bitmap.height.toFloat()

                    val paintingWidth  = SizeUtils.width(density.size())
                    val paintingHeight = SizeUtils.height(density.size())

                    // For a 100 by 50 area and a 40 by 30 bitmap, x takes 0, 40 and 80 and y takes
                    // 0 and 30, so six copies are drawn and the last column and row run past the
                    // edge.
                    var x = 0f
                    while (x < paintingWidth) {
                        var y = 0f
                        while (y < paintingHeight) {
                            density.drawImage(
                                imageBrush,
                                f4_2.c(x, y),
                                DrawMode.Fill
                            )
                            y += imageHeight
                        }
                        x += imageWidth
                    }
                }
            }

            // Converts the render error with toBannerError and reports it to the show listener;
            // when no listener is set, the safe call skips it and nothing is reported.
            16 -> {
                val adHostImpl = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c_2
                val adRenderError = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.d_2
                val showAd = adHostImpl.adShowListener
                showAd?.b(CompatUtils.toBannerError(adRenderError))
            }

            // Launches a coroutine in controller.b for the ClickThrough event, then passes the
            // click-through string to controller.d if that is set.
            17 -> {
                val mraidBridge = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.f_2
                val clickThrough = p1 as String
                val controller = mraidBridge.e
                controller.b.launch(
                    block = androidx.compose.ui.platform.v2_2(
                        controller,
                        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.o_2.ClickThrough,
                        null,
                        24
                    ) as suspend CoroutineScope.() -> Unit
                )
                controller.d?.a(clickThrough)
            }

            // Fills in the handler setup object: an entry holding 10, a true flag, a count of 10,
            // a ForwardLayout built with 0 as the limit, and a callback holder that wraps the
            // payload with 11.
            18 -> {
                val complete = payload as ms
                p1 as SetHandlerFlagLambda
                p1.entry = HandlerAdapter(ValueHolder(10), 0)
                p1.flag = AddHandlerEntry(true)
                val layout = ForwardLayout(0)
                p1.count = 10
                p1.limit = layout
                p1.callback = ValueHolder(complete, 11)
            }

            // Same setup as kind 18, except that the entry holder uses 12 and the callback wraps
            // the plugin with 13.
            19 -> {
                val verify = payload as ClientPlugin
                p1 as SetHandlerFlagLambda
                p1.entry = HandlerAdapter(ValueHolder(12), 0)
                p1.flag = AddHandlerEntry(true)
                val layout = ForwardLayout(0)
                p1.count = 10
                p1.limit = layout
                p1.callback = ValueHolder(verify, 13)
            }

            20 -> {
                val publish = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.q_2
                val instance = p1 as androidx.activity.m_2
                MraidActivity.h
                // publish.h (its close action) runs only while publish.j holds true. A non-Boolean
                // value there makes the cast throw.
                if (publish.j.value as Boolean) {
                    publish.h.invoke()
                }
            }

            // Follows the same rule as kind 20: staticAdContainer.a runs only while b holds true.
            21 -> {
                val staticAdContainer = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview.r_2
                val snapshot = p1 as androidx.activity.m_2
                StaticAdActivity.b
                if (staticAdContainer.b.value as Boolean) {
                    staticAdContainer.a.invoke()
                }
            }

            // Calls adRenderer.a() on every call; the lifecycle argument is only cast.
            22 -> {
                val adRenderer = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.n_2
                val lifecycleOwner = p1 as androidx.activity.m_2
                VastActivity.e
                adRenderer.a()
            }

            // The secondary constructor leads here, since it stores the adapter context as the
            // payload. Returns what vast.v_2.a builds from the argument list and that context.
            23 -> {
                val commonAdapterContext = payload as com.moloco.sdk.common_adapter_internal.a_2
                val bannerSize = p1 as List<*>
                val sys = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.v_2.a(bannerSize, commonAdapterContext)
                return sys
            }

            // Wraps the error argument in a companion d_2 and hands it to the companion host.
            24 -> {
                val companionHost = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.f_2
                p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2
                companionHost.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.d_2(p1))
            }

            // Kinds 25 to 28 forward to compose helpers and return their result; kinds 26 and 28
            // pass a Context and kind 27 passes a Boolean.
            25 -> {
                val companionSlot = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.i
                val recomposerScope = p1 as RecomposerScope
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.a_2.a(companionSlot, recomposerScope)
            }

            26 -> {
                val blurParams = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.blur.a_2
                val context = p1 as Context
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.k_2.a(blurParams, context)
            }

            27 -> {
                val linearState = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.j_2
                val skipUiState = p1 as Boolean
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.k_2.a(linearState, skipUiState)
            }

            28 -> {
                val freezeFrameView = payload as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.d_2
                val freezeFrameView1 = p1 as Context
                return com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.k_2.a(freezeFrameView, freezeFrameView1)
            }

            else ->{
                // Every other kind, including negative values and values above 28, treats the
                // payload as the fullscreen player. It returns AndroidFullscreenWebViewAdPlayer.a
                // for that player and the nullable throwable.
                val androidFullscreenWebViewAdPlayer = payload as AndroidFullscreenWebViewAdPlayer
                val injection  = p1 as Throwable?
                return AndroidFullscreenWebViewAdPlayer.a(androidFullscreenWebViewAdPlayer, injection)
            }
        }
        // Only branches without their own return reach this line, so each of them yields Unit.
        return Unit
    }
}

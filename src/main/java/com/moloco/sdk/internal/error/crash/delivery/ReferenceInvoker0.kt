/*
 * Serves many bound no-argument references through one class: the constructor's receiver is cast
 * to a type chosen by switchId, and invoke runs the matching call, returning that call's value,
 * Unit for side-effect calls, a string label, or a Boolean thread check.
 */
package com.moloco.sdk.internal.error.crash.delivery

import android.os.Looper
import com.moloco.sdk.internal.publisher.PublisherAdImpl
import com.moloco.sdk.internal.publisher.nativead.NativeAdImpl
import com.moloco.sdk.internal.services.DataService
import com.moloco.sdk.internal.services.DataServiceImpl
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdPlaybackTracker
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererBase
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.FullscreenAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.InlineAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.MetricsController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidButton
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.StaticAdRenderer
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdController
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdEvent
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

/** Bound no-argument function reference; [switchId] selects the referenced function. */
internal class ReferenceInvoker0(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val switchId: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
    /**
     * Each branch casts receiver without a check, so a receiver of the wrong type for its switchId
     * throws ClassCastException. Any id outside 0 to 22, such as -1 or 23, falls to the last
     * branch and returns true only when called off the main thread.
     */
    override fun invoke(): Any? = when (switchId) {
        0 -> (receiver as DataServiceImpl).fetch()
        // Ids 1 and 2 return the same label: "frame_accurate" when tracking is frame-accurate,
        // otherwise "view_visibility".
        1 -> if ((receiver as PublisherAdImpl).trackingConfig.isFrameAccurate) "frame_accurate" else "view_visibility"
        2 -> if ((receiver as PublisherAdImpl).trackingConfig.isFrameAccurate) "frame_accurate" else "view_visibility"
        // Side-effect branches end in Unit so invoke returns Unit rather than the call's own
        // result.
        3 -> {
            (receiver as NativeAdImpl).handleGeneralAdClick()
            Unit
        }
        4 -> {
            // Playback is stopped before the Skip event reaches the controller.
            val controller = receiver as VastAdController
            controller.stopPlayback()
            controller.onEvent(VastAdEvent.Skip)
            Unit
        }
        5 -> (receiver as DataService).fetch()
        6 -> {
            (receiver as AdRendererBase).setAdView(null)
            Unit
        }
        7 -> {
            (receiver as AdRendererBase).dismiss()
            Unit
        }
        8 -> {
            (receiver as FullscreenAdRenderer).destroy()
            Unit
        }
        9 -> {
            (receiver as FullscreenAdRenderer).closeRequested.value = true
            Unit
        }
        10 -> {
            (receiver as InlineAdRenderer).isShown.value = false
            Unit
        }
        11 -> {
            // isFinished is set before isPlaying is cleared, so code reacting to isPlaying turning
            // false already finds isFinished true.
            val tracker = receiver as AdPlaybackTracker
            tracker.isFinished.value = true
            tracker.isPlaying.value = false
            Unit
        }
        12 -> {
            // The button click runs in a coroutine launched on the controller's scope, so the
            // dismiss call with an empty reason does not wait for it; ids 12 and 13 behave the
            // same.
            val controller = receiver as MraidAdController
            val button = MraidButton.SkipOrClose
            controller.scope.launch { controller.onButtonClick(button) }
            controller.inlineInstallController?.dismiss("")
            Unit
        }
        13 -> {
            val controller = receiver as MraidAdController
            val button = MraidButton.SkipOrClose
            controller.scope.launch { controller.onButtonClick(button) }
            controller.inlineInstallController?.dismiss("")
            Unit
        }
        14 -> {
            // Ids 14 and 15 both close through the static close on StaticAdRenderer.
            StaticAdRenderer.close(receiver as StaticAdRenderer)
            Unit
        }
        15 -> {
            StaticAdRenderer.close(receiver as StaticAdRenderer)
            Unit
        }
        16 -> {
            (receiver as VastAdController).close()
            Unit
        }
        17 -> {
            (receiver as MetricsController).startSecondaryMetricListeners()
            Unit
        }
        // Ids 18 to 20 pass the cast receiver on; 18 returns Unit, while 19 and 20 return the
        // call's value.
        18 -> {
            (receiver as io.bidmachine.rendering.internal.event.f_2).b(
                io.bidmachine.rendering.model.y_2.OnLayoutChanged,
                null,
                null,
            )
            Unit
        }
        19 -> io.bidmachine.rendering.internal.controller.i(receiver as io.bidmachine.rendering.internal.controller.y_2)
        20 -> io.bidmachine.rendering.internal.controller.k_2(receiver as io.bidmachine.rendering.internal.controller.y_2)
        // The prefix match is case-sensitive since ignoreCase is false, and reads the calling
        // thread's name at invoke time.
        21 -> Thread.currentThread().name.startsWith("Firebase Background Thread #", false)
        22 -> Thread.currentThread().name.startsWith("Firebase Blocking Thread #", false)
        else -> !Looper.getMainLooper().isCurrentThread
    }
}

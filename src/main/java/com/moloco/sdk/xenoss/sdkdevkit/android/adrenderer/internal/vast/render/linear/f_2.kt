package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear

import android.content.Context
import com.moloco.sdk.internal.services.events.c_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ClickListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaFailure
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.MediaProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamComplete
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamFailure
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.StreamInProgress
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.b_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.RendererSuspendLambda
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.InlineInstall
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.TrackerUtils
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.TrackingListener
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.m1_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.FreezeFrameView
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.k_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.io.File

/**
 * The linear (video) part of a VAST ad. The player reports to it (start, position, end, error);
 * it keeps the media's stream state (in progress with position/duration in ms, complete, failure),
 * fires the linear creative's trackers once on start, shows the freeze frame at the last position
 * when the video ends, and sends its events ([d_2] "start", "complete", "error") on [p].
 */
class f_2(
    @JvmField val a: a_2.Linear,
    muted: Boolean,
    muteOverride: Boolean?,
    private val delay: Int,
    private val closeEnabled: Boolean,
    progressEnabled: Boolean,
    context: Context,
    private val events: c_2,
    handler: d1_2,
    install: InlineInstall,
    options: k_2?,
    listener: ClickListener?
) {
    /** The renderer's events. */
    @JvmField val p = MutableSharedFlow<Any?>(0, 16, BufferOverflow.SUSPEND)
    @JvmField val scope = CoroutineScope(Dispatchers.Main)
    /** The publisher's override wins over the ad's mute setting. */
    @JvmField val muted: Boolean = muteOverride ?: muted
    private val file: File = a.b ?: File(a.d?.toString() ?: "")
    internal val stream = b_2(StreamInProgress(file, MediaProgress(0L, -1L)))
    /** The media's stream state, read-only. */
    @JvmField val state: StateFlow<Any> = stream.b
    /** True once the close control may show: close enabled and [delay] seconds played. */
    @JvmField val canClose = MutableStateFlow(false)
    @Volatile private var positionMs = 0L
    private val ended = MutableStateFlow(false)
    /** The still of the last frame, shown (once attached) when the video has ended. */
    @JvmField val freezeFrame = FreezeFrameView(context, file.path, { positionMs }, ended)
    private var started = false

    fun onStart() {
        if (started) return
        started = true
        val trackers = a.f.n as? List<*>
        if (trackers != null) TrackerUtils.track(m1_2.a() as TrackingListener, trackers, null, events, null)
        send("start")
    }

    fun onProgress(positionMs: Long, durationMs: Long) {
        this.positionMs = positionMs
        stream.b.value = StreamInProgress(file, MediaProgress(positionMs, durationMs))
        canClose.value = closeEnabled && positionMs >= delay * 1000L
    }

    fun onComplete() {
        stream.b.value = StreamComplete(file)
        canClose.value = closeEnabled
        ended.value = true
        send("complete")
    }

    fun onError(reason: String) {
        stream.b.value = StreamFailure(MediaFailure(reason))
        canClose.value = closeEnabled
        send("error")
    }

    fun destroy() = scope.cancel()

    private fun send(name: String) {
        scope.launch(block = RendererSuspendLambda(this, d_2(name), null, 11) as suspend CoroutineScope.() -> Unit)
    }
}

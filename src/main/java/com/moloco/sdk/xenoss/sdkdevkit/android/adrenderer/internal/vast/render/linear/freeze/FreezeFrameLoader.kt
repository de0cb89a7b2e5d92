package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import android.view.View

import androidx.compose.ui.platform.z2_2

import com.moloco.sdk.internal.MolocoLogger

import dispatch.DispatcherSet

import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

/**
 * Coroutine bodies behind the freeze-frame overlay: one collects the eligibility flow, the other
 * extracts a still frame at the current playback position and shows it while the overlay is still eligible.
 */
class FreezeFrameLoader(
    val owner: FreezeFrameView,
) {
    suspend fun collectVisibility(): Nothing = owner.dispatcher.collect(z2_2(owner, 8))

    suspend fun loadFrame() {
        val context = (owner.container.b as DispatcherSet).extractionContext as CoroutineContext
        val video = owner.adKey
        // Position is read once, before extraction starts.
        val position = owner.adContent.invoke().toLong()
        // Extraction suspends on another context, so eligibility can change before it returns.
        val bitmap = FreezeFrameExtractor.extract(context, video, position)
        // Cleared on both outcomes, including a null frame.
        owner.isCapturing = false
        if (bitmap == null) {
            MolocoLogger.info("FreezeFrameOverlay", "[freeze] no frame extracted — overlay stays hidden")
            return
        }
        // Do not show the overlay if it is no longer freeze-eligible.
        if (!owner.dispatcher.value) return
        // The frame is stored on the owner before it is shown.
        owner.capturedFrame = bitmap
        owner.setImageBitmap(bitmap)
        owner.setVisibility(View.VISIBLE)
    }
}

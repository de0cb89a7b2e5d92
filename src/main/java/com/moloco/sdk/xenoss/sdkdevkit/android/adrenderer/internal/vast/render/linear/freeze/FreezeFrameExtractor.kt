/*
 * Uses a MediaMetadataRetriever on the supplied context to grab one frame. Any exception yields
 * null, and the retriever is released in every case.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.Build

import com.moloco.sdk.internal.MolocoLogger

import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

/**
 * Extracts a single still frame from a video at the given position in milliseconds,
 * running on the given coroutine context.
 */
object FreezeFrameExtractor {
    suspend fun extract(
        context: CoroutineContext,
        path: String,
        positionMs: Long,
    ): Bitmap? = withContext(context) {
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(path)
            // getFrameAtTime takes microseconds, so 2500 ms becomes 2,500,000 µs.
            val timeUs = positionMs * 1000L
            val picked =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    MediaMetadataRetriever.OPTION_CLOSEST
                } else {
                    MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                }
            mmr.getFrameAtTime(timeUs, picked)
        } catch (e: Exception) {
            MolocoLogger.warn("VideoFrameExtractor", "Failed to extract freeze frame at ${positionMs}ms", e)
            null
        } finally {
            try {
                // Release errors are swallowed so they cannot replace the bitmap or null being
                // returned.
                mmr.release()
            } catch (t: Throwable) {}
        }
    }
}

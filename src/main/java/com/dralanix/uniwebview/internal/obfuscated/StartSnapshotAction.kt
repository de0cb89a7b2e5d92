/*
 * Replaces the holder's snapshot buffer with a new empty one. If the layout has a positive size,
 * it then takes a snapshot and dispatches SnapshotRenderingStarted when an event name was given.
 */
package com.dralanix.uniwebview.internal.obfuscated

import java.io.ByteArrayOutputStream

internal class StartSnapshotAction(
    private val eventName: String?,
) : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        // An error while closing the old buffer is only logged, so the reset still goes ahead.
        try {
            holder.snapshotBuffer?.close()
        } catch (e: Exception) {
            Logger2.log(LogLevel.CRITICAL, "Snapshot buffer close exception: $e")
        }
        holder.snapshotBuffer = ByteArrayOutputStream()
        // If the width or height is zero or less, it returns early with an empty buffer, no
        // snapshot and no event.
        if (holder.layout.height <= 0 || holder.layout.width <= 0) return
        holder.snapshot = holder.takeSnapshot(null)
        eventName?.let {
            holder.eventDispatcher.dispatch(
                holder.name,
                EventType2.SnapshotRenderingStarted,
                it,
            )
        }
    }
}

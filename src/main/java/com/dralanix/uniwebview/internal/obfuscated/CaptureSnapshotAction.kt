/*
 * Captures the holder's layout as a bitmap, writes it as a PNG into the app cache directory, and
 * reports the outcome through a single CaptureSnapshotFinished event. The event's second field
 * carries a status code: -1002 when the layout has zero or negative width or height, -1000 when
 * writing fails, and 0 on success, with the file's absolute path in the third field.
 */
package com.dralanix.uniwebview.internal.obfuscated

import android.graphics.Bitmap
import android.graphics.Rect

import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class CaptureSnapshotAction(
    private val fileName: String?,
) : Function1<UniWebViewHolder, Unit> {
    override fun invoke(holder: UniWebViewHolder) {
        val s: String
        val bitmap: Bitmap

        // Guard: report an error (code -1002) if the view has no dimensions
        if (holder.layout.height <= 0 || holder.layout.width <= 0) {
            val cookieRequest = CookieRequest("", (-1002).toString(), "", null)
            holder.eventDispatcher.dispatch(holder.name, EventType2.CaptureSnapshotFinished, cookieRequest)
            return
        }

        // Generate bitmap snapshot
        bitmap = holder.takeSnapshot(null as Rect?)

        // Save to file
        val context = holder.context
        val cacheDir = context.cacheDir
        // A null or empty fileName falls back to a random UUID plus ".png"; a provided name is
        // used exactly as given, with no extension added.
        val provided = fileName

        // Use provided filename or generate random one
        s = if (provided != null && provided.length != 0) provided else UUID.randomUUID()
            .toString() + ".png"

        var savedFilePath: String?
        try {
            val destinationFile = File(cacheDir, s)
            val fos = FileOutputStream(destinationFile)

            // use closes the stream even if compress throws; any exception from opening or writing
            // is caught below and becomes the -1000 event.
            fos.use {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }

            Logger2.log(LogLevel.INFO, "Capture Snapshot done. File written in: $destinationFile")

            savedFilePath = destinationFile.absolutePath
        } catch (e: Exception) {
            Logger2.log(LogLevel.CRITICAL, "Error during save snapshot image: $e")

            savedFilePath = null
        }

        // Send result: success (code 0) or error (code -1000)
        if (savedFilePath != null) {
            // Success case
            val cookieRequest = CookieRequest("", 0.toString(), savedFilePath, null)
            holder.eventDispatcher.dispatch(holder.name, EventType2.CaptureSnapshotFinished, cookieRequest)
        } else {
            // Error case
            val cookieRequest = CookieRequest("", (-1000).toString(), "", null)
            holder.eventDispatcher.dispatch(holder.name, EventType2.CaptureSnapshotFinished, cookieRequest)
        }
    }
}

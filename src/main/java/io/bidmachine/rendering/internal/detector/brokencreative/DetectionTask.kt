package io.bidmachine.rendering.internal.detector.brokencreative

import android.graphics.Bitmap

/** Runs one detection algorithm on a screenshot and hands the verdict to [callback]. */
class DetectionTask(@JvmField val algorithm: (Bitmap) -> Any?, @JvmField val bitmap: Bitmap, @JvmField val callback: Any?) : Runnable {
    @JvmField
    var result: Any? = null

    override fun run() {
        result = algorithm(bitmap)
    }
}

package io.bidmachine.rendering.internal.screenshot

import android.graphics.Bitmap

/** Receives a screenshot of an ad's view. */
interface ScreenshotCallback {
    fun onScreenshotTaken(bitmap: Bitmap)
}

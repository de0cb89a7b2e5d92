package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Rect

/** Reads a bitmap's pixels inside an area. */
object s_2 {
    @JvmStatic
    fun a(bitmap: Bitmap, area: Rect): IntArray {
        val pixels = IntArray(area.width() * area.height())
        bitmap.getPixels(pixels, 0, area.width(), area.left, area.top, area.width(), area.height())
        return pixels
    }
}

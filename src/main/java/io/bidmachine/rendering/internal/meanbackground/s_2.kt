package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Bitmap
import android.graphics.Rect

object s_2 {
    /** The pixel format of snapshots. */
    @JvmField
    val c: Bitmap.Config = Bitmap.Config.ARGB_8888

    /** The pixels of [bitmap] inside [rect], row by row. */
    @JvmStatic
    fun a(bitmap: Bitmap, rect: Rect): IntArray {
        val pixels = IntArray(rect.width() * rect.height())
        bitmap.getPixels(pixels, 0, rect.width(), rect.left, rect.top, rect.width(), rect.height())
        return pixels
    }

    /** Whether [pixel] is content: any alpha when the image has alpha, else another colour than [background]. */
    @JvmStatic
    fun isContent(pixel: Int, background: Int, hasAlpha: Boolean): Boolean =
        if (hasAlpha) pixel ushr 24 != 0 else pixel != background
}

package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Color
import android.graphics.Rect
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Works out the background colour to put behind an ad's image: the mean colour of the image's
 * pixels inside bounds, or, without useMean, the colour found most often there. A range limits
 * the pixels (row-major indices inside bounds) that count.
 */
class MeanBackgroundRenderer(private val dispatcher: CoroutineDispatcher = Dispatchers.Default) {

    /** Computes the colour off the main thread; rangeBounds holds the range's start and end. */
    @Suppress("UNCHECKED_CAST")
    suspend fun render(source: BackgroundSource, bounds: Rect, useMean: Boolean, rangeBounds: List<Int>? = null): Int {
        val pixels = IntArray(bounds.width().coerceAtLeast(0) * bounds.height().coerceAtLeast(0))
        val block = if (rangeBounds == null) {
            BackgroundSuspend(this, source, bounds, pixels, useMean, null)
        } else {
            RangeBackgroundSuspend(this, source, bounds, pixels, useMean, rangeBounds, null)
        }
        return withContext(dispatcher, block as suspend CoroutineScope.() -> Int)
    }

    fun computeBackground(source: BackgroundSource, bounds: Rect, pixels: IntArray, useMean: Boolean, range: IntRange?): Int {
        val bitmap = source.bitmap
        val area = Rect(bounds)
        if (!area.intersect(0, 0, bitmap.width, bitmap.height)) {
            return Color.TRANSPARENT
        }
        val count = area.width() * area.height()
        val buffer = if (pixels.size >= count) pixels else IntArray(count)
        bitmap.getPixels(buffer, 0, area.width(), area.left, area.top, area.width(), area.height())
        val indices = (range ?: 0 until count).let { maxOf(it.first, 0)..minOf(it.last, count - 1) }
        if (indices.isEmpty()) {
            return Color.TRANSPARENT
        }
        if (!useMean) {
            return indices.groupingBy { buffer[it] }.eachCount().maxByOrNull { it.value }!!.key
        }
        var a = 0L
        var r = 0L
        var g = 0L
        var b = 0L
        for (i in indices) {
            val pixel = buffer[i]
            a += Color.alpha(pixel)
            r += Color.red(pixel)
            g += Color.green(pixel)
            b += Color.blue(pixel)
        }
        val n = indices.count()
        return Color.argb((a / n).toInt(), (r / n).toInt(), (g / n).toInt(), (b / n).toInt())
    }
}

package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope

/**
 * Row search: the first (Top) or last (Bottom) row of [rect] holding content, in the bitmap's
 * coordinates; null when no row does. [pixels] are the rect's pixels; the first is the background.
 */
class d_2(
    private val finder: e_2,
    private val side: b_2,
    private val rect: Rect,
    private val pixels: IntArray,
    private val hasAlpha: Boolean,
    completion: Any?,
) : suspend (CoroutineScope) -> Int? {
    override suspend fun invoke(scope: CoroutineScope): Int? {
        val width = rect.width()
        val rows = if (side == b_2.Bottom) (rect.height() - 1 downTo 0) else (0 until rect.height())
        for (y in rows) {
            for (x in 0 until width) {
                if (s_2.isContent(pixels[y * width + x], pixels[0], hasAlpha)) return rect.top + y
            }
        }
        return null
    }
}

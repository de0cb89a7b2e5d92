package io.bidmachine.rendering.internal.meanbackground

import android.graphics.Rect
import kotlinx.coroutines.CoroutineScope

/**
 * Column search between the found [rows] (top and bottom, bitmap coordinates): the first (Left) or
 * last (Right) column of [rect] holding content there; null when no column does.
 */
class c_2(
    private val finder: e_2,
    private val side: b_2,
    private val rect: Rect,
    private val pixels: IntArray,
    private val hasAlpha: Boolean,
    private val rows: List<Int>,
    completion: Any?,
) : suspend (CoroutineScope) -> Int? {
    override suspend fun invoke(scope: CoroutineScope): Int? {
        val width = rect.width()
        val columns = if (side == b_2.Right) (width - 1 downTo 0) else (0 until width)
        for (x in columns) {
            for (y in rows[0] - rect.top..rows[1] - rect.top) {
                if (s_2.isContent(pixels[y * width + x], pixels[0], hasAlpha)) return rect.left + x
            }
        }
        return null
    }
}

package io.bidmachine.rendering.internal.detector.engagedclick

import android.graphics.Bitmap
import android.view.View
import app.core.TaskHolder
import kotlin.math.abs

/** Measures on snapshots and views that the engaged-click detector compares. */
internal object EngagedClickUtils {
    /** How busy a frame is: the mean distance of its 8x8 grey grid from the grid's mean (0..1). */
    @JvmStatic
    fun calculatePixelDistance(bitmap: Bitmap): Double {
        val grid = TaskHolder.toGrayscaleGrid(bitmap)
        val mean = grid.average()
        return grid.sumOf { abs(it - mean) } / grid.size
    }

    /** How far the view's top lies from the top of its window, as a share of the window's height. */
    @JvmStatic
    fun calculateScreenOffset(view: View): Double {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val height = view.rootView.height
        return if (height > 0) location[1].toDouble() / height else 0.0
    }
}

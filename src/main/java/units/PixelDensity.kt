package units

import kotlin.math.roundToInt

/** Turns dp into whole pixels at [density]. */
interface PixelDensity {
    val density: Float

    fun roundToPx(dp: Float): Int = (dp * density).roundToInt()
}

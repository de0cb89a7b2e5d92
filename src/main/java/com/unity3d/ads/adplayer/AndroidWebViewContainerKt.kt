/*
 * Converts window geometry given in pixels into dp integers. Cutout bounding rects become [x, y,
 * width, height] lists, and rounded-corner radii become corner-radius-* pairs. regionRects
 * flattens rect lists into indexed key/value pairs. Pixel values are divided by the display
 * density and rounded outward.
 */
package com.unity3d.ads.adplayer

import android.graphics.Rect
import android.view.DisplayCutout
import android.view.RoundedCorner
import android.view.WindowInsets
import kotlin.math.ceil
import kotlin.math.floor

internal val CORNERS = listOf("top-left", "top-right", "bottom-left", "bottom-right")

/**
 * Pairs each radius with the corner label at the same index; zip stops at the shorter list, so
 * radii must follow the top-left, top-right, bottom-left, bottom-right order.
 */
internal fun cornerRadii(radii: List<Int>) = CORNERS.zip(radii).map { (corner, radius) -> "corner-radius-$corner" to radius }

/**
 * Left and top are floored and right and bottom ceiled so the dp rect covers the whole pixel rect;
 * e.g. left 10, right 95 at density 2.0 gives x 5 and width ceil(47.5) - 5 = 43.
 */
fun outwardDpRect(left: Int, top: Int, right: Int, bottom: Int, density: Float): List<Int> {
    val l = floor(left / density).toInt()
    val t = floor(top / density).toInt()
    return listOf(l, t, ceil(right / density).toInt() - l, ceil(bottom / density).toInt() - t)
}

// Bounding rects of the display cutout, converted to dp as [x, y, width, height].
fun cutoutRects(cutout: DisplayCutout?, density: Float): List<List<Int>> =
    cutout?.boundingRects.orEmpty().map { rect ->
        outwardDpRect(rect.left, rect.top, rect.right, rect.bottom, density)
    }

fun roundedCornerRadii(insets: WindowInsets?, density: Float): List<Pair<String, Int>> {
    val input = listOf(
        RoundedCorner.POSITION_TOP_LEFT,
        RoundedCorner.POSITION_TOP_RIGHT,
        RoundedCorner.POSITION_BOTTOM_LEFT,
        RoundedCorner.POSITION_BOTTOM_RIGHT
    )
    // A null insets or an absent corner yields radius 0; nonzero radii are then ceiled, e.g. 45 px
    // at density 2.5 gives 18.
    val radii = input.map { position -> insets?.getRoundedCorner(position)?.radius ?: 0 }
    return cornerRadii(radii.map { radius -> ceil(radius / density).toInt() })
}

// e.g. regionRects("cutout", [[867, 30, 80, 80]]) -> cutout-0-x = 867, cutout-0-y = 30, cutout-0-width = 80, cutout-0-height = 80
fun regionRects(kind: String, rects: List<List<Int>>): List<Pair<String, Int>> =
    rects.flatMapIndexed { index, rect ->
        listOf("x", "y", "width", "height").zip(rect).map { (key, value) -> "$kind-$index-$key" to value }
    }

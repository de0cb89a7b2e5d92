/*
 * Resolves a layer's shape into an Android Outline and, when that outline cannot express or clip
 * it, into a clip path, then uses the result to clip canvases and hit-test points. d() records the
 * shape, whether clipping or elevation is on, layout direction and density, and only marks the
 * state dirty. e() rebuilds lazily, and a() and b() call it before reading, so callers need no
 * separate rebuild step. A rebuild leaves a path in g, a uniform radius in l, or plain bounds in m
 * and n, and a() clips with the first of these that is present. c() does not rebuild and tests
 * against q from the last rebuild.
 */
package androidx.compose.ui.platform

import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import kotlin.math.roundToInt
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.w3_2

/**
 * Resolves a layer's shape into an Android [Outline] and, where the outline cannot be used,
 * into a clip path.
 */
class u1_2(density: b2.b_2) {
    // Reused path for rounded shapes that are not simple round rects.
    @JvmField var f: v0.f_2? = null
    // Path to clip with when the outline cannot express the shape.
    @JvmField var g: v0.w_2? = null
    // Set when the outline has to be rebuilt.
    @JvmField var h = false
    /**
     * Set by e() when the outline cannot clip the shape: true for a non-convex path on API 28 and
     * lower, otherwise the inverse of Outline.canClip().
     */
    @JvmField var i = false
    /**
     * Path built by a() for the last uniform-radius clip, reused while k still matches the current
     * bounds and radius.
     */
    @JvmField var j: v0.w_2? = null
    /**
     * Round rect that j was built from, compared field by field in a().
     */
    @JvmField var k: u0.d_2? = null
    // Corner radius of a simple round rect outline.
    @JvmField var l = 0f
    // Whether clipping or elevation is enabled.
    @JvmField var o = false
    /**
     * Shape resolved by the last rebuild; c() hit-tests against it and treats null as covering
     * every point.
     */
    @JvmField var q: v0.y_2? = null
    @JvmField var a: b2.b_2 = density
    // Whether the Android outline can be used.
    @JvmField var b = true
    /**
     * Single Outline that e() rewrites in place and b() hands out; d() overwrites its alpha on
     * each call.
     */
    @JvmField val c: Outline = Outline().apply { alpha = 1f }
    /**
     * Layer size given to the shape resolver; a non-empty outline is built only when its width and
     * height are both above zero.
     */
    @JvmField var d: Long = u0.e_2.b
    @JvmField var e: v0.d0 = v0.y_2.a
    /**
     * Offset of the resolved bounds, reset to u0.b_2.b on each rebuild before a rect or round rect
     * overwrites it.
     */
    @JvmField var m: Long = u0.b_2.b
    /**
     * Size of the resolved bounds; starts each rebuild as d.
     */
    @JvmField var n: Long = u0.e_2.b
    @JvmField var p: b2.j_2 = b2.j_2.Ltr

    /**
     * Clips [canvas] to the resolved shape.
     */
    fun a(canvas: v0.n_2) {
        e()
        // A path from a round rect that p0_2.H rejects takes precedence over every other clip.
        val resultPath = g
        if (resultPath != null) {
            canvas.o(resultPath)
            return
        }
        val radius = l
        // l is zeroed on each rebuild and set only for a round rect that p0_2.H accepts, so a rect
        // shape falls through to the rect clip.
        if (radius > 0f) {
            var roundRectPath = j
            val roundRect = k
            if (roundRectPath != null) {
                val offset = m
                val size = n
                // Reuse the cached path when it still matches the current bounds and radius.
                if (roundRect != null && com.moloco.sdk.internal.publisher.p0_2.H(roundRect) &&
                    roundRect.a == u0.b_2.b(offset) && roundRect.b == u0.b_2.c(offset) &&
                    roundRect.c == u0.e_2.d(size) + u0.b_2.b(offset) &&
                    roundRect.d == u0.e_2.b(size) + u0.b_2.c(offset) &&
                    u0.a_2.b(roundRect.e) == radius
                ) {
                    canvas.o(roundRectPath)
                    return
                }
            }

            // Bounds are offset m plus size n, e.g. m = (10, 20) and n = (100, 50) give left 10,
            // top 20, right 110, bottom 70.
            val left = u0.b_2.b(m)
            val top = u0.b_2.c(m)
            val right = u0.e_2.d(n) + u0.b_2.b(m)
            val bottom = u0.e_2.b(n) + u0.b_2.c(m)
            val cornerRadius = l
            // All four corners get the same radius, with both components equal to l.
            val packedRadius = w3_2.J(cornerRadius, cornerRadius)
            val corner = w3_2.J(u0.a_2.b(packedRadius), u0.a_2.c(packedRadius))
            val newRect = u0.d_2(left, top, right, bottom, corner, corner, corner, corner)

            // An existing path is reset and refilled rather than reallocated.
            if (roundRectPath == null) {
                roundRectPath = v0.y_2.e()
            } else {
                (roundRectPath as v0.f_2).c()
            }
            (roundRectPath as v0.f_2).a(newRect)

            k = newRect
            j = roundRectPath
            canvas.o(roundRectPath)
            return
        }

        // With no path and no radius, clip to the plain rect built from m and n.
        canvas.p(
            1,
            u0.b_2.b(m),
            u0.b_2.c(m),
            u0.e_2.d(n) + u0.b_2.b(m),
            u0.e_2.b(n) + u0.b_2.c(m)
        )
    }

    /**
     * Returns the shared outline only when clipping or elevation is on and b is set; a non-convex
     * round rect path on API 28 and lower clears b, so null is returned and a() clips with the
     * path instead.
     */
    fun b(): Outline? {
        e()
        return if (o && b) {
            c
        } else {
            null
        }
    }

    /**
     * Returns whether [position] lies inside the resolved shape.
     */
    fun c(position: Long): Boolean {
        // With clipping and elevation off, or no shape resolved yet, every point counts as inside.
        if (o) {
            val shape = q
            if (shape != null) {
                val x = u0.b_2.b(position)
                val y = u0.b_2.c(position)
                if (shape is v0.u_2) {
                    val rect = shape.e
                    // Half-open test: a point on the left or top edge is inside, one on the right
                    // or bottom edge is not.
                    if (rect.a <= x && x < rect.c && rect.b <= y && y < rect.d) {
                        return true
                    }
                } else {
                    // Any shape other than these two types reaches noWhenBranchMatched and reports
                    // false.
                    if (shape !is v0.v_2) {
                        io.bidmachine.core.Exceptions.noWhenBranchMatched()
                        return false
                    }
                    val roundRect = shape.e
                    val left = roundRect.a
                    val topRight = roundRect.f
                    val bottomLeft = roundRect.h
                    val bottomRight = roundRect.g
                    val bottom = roundRect.d
                    val top = roundRect.b
                    val right = roundRect.c
                    val topLeft = roundRect.e
                    // Points outside the bounding rect fall through to return false.
                    if (!(x < left) && !(x >= right) && !(y < top) && !(y >= bottom)) {
                        // Corners fit inside the rect: test the corner ellipses directly.
                        if (u0.a_2.b(topLeft) + u0.a_2.b(topRight) <= roundRect.b() &&
                            u0.a_2.b(bottomLeft) + u0.a_2.b(bottomRight) <= roundRect.b() &&
                            u0.a_2.c(topLeft) + u0.a_2.c(bottomLeft) <= roundRect.a() &&
                            u0.a_2.c(topRight) + u0.a_2.c(bottomRight) <= roundRect.a()
                        ) {
                            // Each corner's inner point is offset inward by that corner's radii,
                            // e.g. left 0, top 0 and a top-left radius of 10 by 10 give (10, 10),
                            // so a point at (2, 2) is settled by i1_2.h with that corner's radius
                            // and point.
                            val topLeftX = u0.a_2.b(topLeft) + left
                            val topLeftY = u0.a_2.c(topLeft) + top
                            val topRightX = right - u0.a_2.b(topRight)
                            val topRightY = u0.a_2.c(topRight) + top
                            val bottomRightX = right - u0.a_2.b(bottomRight)
                            val bottomRightY = bottom - u0.a_2.c(bottomRight)
                            val bottomLeftY = bottom - u0.a_2.c(bottomLeft)
                            val bottomLeftX = u0.a_2.b(bottomLeft) + left
                            if (x < topLeftX && y < topLeftY) {
                                return i1_2.h(x, y, roundRect.e, topLeftX, topLeftY)
                            }
                            if (x < bottomLeftX && y > bottomLeftY) {
                                return i1_2.h(x, y, roundRect.h, bottomLeftX, bottomLeftY)
                            }
                            if (x > topRightX && y < topRightY) {
                                return i1_2.h(x, y, roundRect.f, topRightX, topRightY)
                            }
                            if (x > bottomRightX && y > bottomRightY) {
                                return i1_2.h(x, y, roundRect.g, bottomRightX, bottomRightY)
                            }
                            // Inside the bounds and beyond no corner's inner point on both axes,
                            // the point is inside.
                            return true
                        }

                        // Otherwise intersect the shape's path with a tiny rect around the point.
                        val shapePath = v0.y_2.e()
                        shapePath.a(roundRect)
                        // The probe is a square of side 0.01 centred on the point; a non-empty
                        // intersection with the shape path means the point is inside.
                        val touchLeft = x - 0.005f
                        val touchTop = y - 0.005f
                        val touchRight = x + 0.005f
                        val touchBottom = y + 0.005f
                        val touchPath = v0.y_2.e()
                        val touchRect = touchPath.b
                        // NaN coordinates are reported through okio.a_2.p and treated as outside.
                        if (touchLeft.isNaN()) {
                            okio.a_2.p("Rect.left is NaN")
                            return false
                        }
                        if (touchTop.isNaN()) {
                            okio.a_2.p("Rect.top is NaN")
                            return false
                        }
                        if (touchRight.isNaN()) {
                            okio.a_2.p("Rect.right is NaN")
                            return false
                        }
                        if (touchBottom.isNaN()) {
                            okio.a_2.p("Rect.bottom is NaN")
                            return false
                        }
                        touchRect.set(RectF(touchLeft, touchTop, touchRight, touchBottom))
                        touchPath.a.addRect(touchRect, Path.Direction.CCW)
                        val intersection = v0.y_2.e()
                        intersection.b(shapePath, touchPath, 1)
                        val empty = intersection.a.isEmpty
                        // Only the emptiness of the intersection matters; the temporary paths are
                        // reset afterwards.
                        intersection.c()
                        touchPath.c()
                        return !empty
                    }
                }
                return false
            }
        }
        return true
    }

    /**
     * Updates the shape and its parameters.
     *
     * @return true if the shape changed.
     */
    fun d(
        shape: v0.d0,
        alpha: Float,
        clip: Boolean,
        elevation: Float,
        layoutDirection: b2.j_2,
        density: b2.b_2
    ): Boolean {
        // Alpha goes straight onto the outline and does not mark it dirty.
        c.alpha = alpha
        val sameShape = this.e == shape
        val shapeChanged = !sameShape
        if (!sameShape) {
            this.e = shape
            h = true
        }
        // Either clipping or a positive elevation enables the outline.
        val clipEnabled = clip || elevation > 0f
        if (o != clipEnabled) {
            o = clipEnabled
            h = true
        }
        if (this.p != layoutDirection) {
            this.p = layoutDirection
            h = true
        }
        if (this.a != density) {
            this.a = density
            h = true
        }
        // Only a shape change is reported; e.g. the same shape with a new layout direction sets h
        // but returns false.
        return shapeChanged
    }

    /**
     * Rebuilds the outline if anything changed since the last build.
     */
    fun e() {
        if (h) {
            // Reset to defaults so a rebuild leaves no stale radius or path from the previous
            // shape.
            m = u0.b_2.b
            n = d
            l = 0f
            g = null
            h = false
            i = false
            val outline = c
            // Clipping off or zero size empties the outline; b() then returns null when o is
            // false, or the empty outline when only the size is zero.
            if (o && u0.e_2.d(d) > 0f && u0.e_2.b(d) > 0f) {
                b = true
                val resolved = e.c(d, p, a)
                q = resolved
                if (resolved is v0.u_2) {
                    val rect = resolved.e
                    val left = rect.a
                    val top = rect.b
                    m = f4_2.c(left, top)
                    n = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.e_2.b(
                        rect.c(),
                        rect.b()
                    )
                    // Edges are rounded to whole pixels, e.g. left 10.4 becomes 10 and right 110.6
                    // becomes 111.
                    outline.setRect((left).roundToInt(), (top).roundToInt(), (rect.c).roundToInt(), (rect.d).roundToInt())
                    return
                }
                if (resolved is v0.v_2) {
                    val roundRect = resolved.e
                    // Only the top-left x radius is read; it is used for the outline only when
                    // p0_2.H accepts the round rect.
                    val radius = u0.a_2.b(roundRect.e)
                    val left = roundRect.a
                    val top = roundRect.b
                    m = f4_2.c(left, top)
                    n = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze.e_2.b(
                        roundRect.b(),
                        roundRect.a()
                    )
                    if (com.moloco.sdk.internal.publisher.p0_2.H(roundRect)) {
                        outline.setRoundRect(
                            (left).roundToInt(),
                            (top).roundToInt(),
                            (roundRect.c).roundToInt(),
                            (roundRect.d).roundToInt(),
                            radius
                        )
                        l = radius
                        return
                    }
                    // Other round rects become a path, kept in f and reused across rebuilds.
                    var path = f
                    if (path == null) {
                        path = v0.y_2.e()
                        f = path
                    }
                    val androidPath = path.a
                    path.c()
                    path.a(roundRect)
                    // Older platforms only accept convex paths for outlines.
                    if (Build.VERSION.SDK_INT <= 28 && !androidPath.isConvex) {
                        // An empty outline plus b = false makes b() return null, leaving the path
                        // in g as the only clip.
                        b = false
                        outline.setEmpty()
                        i = true
                    } else {
                        outline.setConvexPath(androidPath)
                        i = !outline.canClip()
                    }
                    // g is set in both cases, so a() clips with this path.
                    g = path
                    return
                }
            } else {
                outline.setEmpty()
            }
        }
    }
}

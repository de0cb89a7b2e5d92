package io.bidmachine.rendering.internal.meanbackground

/** The content finder's settings: [a] gives the smallest side found bounds may have. */
class a_2(@JvmField val a: MinSize = MinSize()) {
    class MinSize {
        /** [percent] percent of the shorter side of a width x height area. */
        fun a(width: Int, height: Int, percent: Int): Int = minOf(width, height) * percent / 100
    }
}

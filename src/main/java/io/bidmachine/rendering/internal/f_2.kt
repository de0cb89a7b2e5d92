package io.bidmachine.rendering.internal

/** An element told of the ad's skip (codes 12-15 by where it sits). */
interface f_2 {
    fun onSkip(code: Int)
}

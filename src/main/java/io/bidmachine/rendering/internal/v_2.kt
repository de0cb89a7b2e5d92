package io.bidmachine.rendering.internal

/** An element told of the ad's close (codes 5-8 by where it sits). */
interface v_2 {
    fun onClose(code: Int)
}

package io.bidmachine.rendering.internal.controller

/** Tells an element of a close (codes 5-8) or skip (12-15), on the main thread. */
class f_2(private val target: Any, private val code: Int) : Runnable {
    override fun run() {
        if (code <= 8) (target as io.bidmachine.rendering.internal.v_2).onClose(code)
        else (target as io.bidmachine.rendering.internal.f_2).onSkip(code)
    }
}

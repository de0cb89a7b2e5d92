package io.bidmachine.rendering.internal.controller

/** Runs a tracking request on its executor. */
class e_2(private val request: io.bidmachine.rendering.utils.b_2) : Runnable {
    override fun run() {
        request.run()
    }
}

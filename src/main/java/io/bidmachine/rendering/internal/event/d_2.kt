package io.bidmachine.rendering.internal.event

/** Completes one event task. */
fun interface d_2 {
    fun invoke()
}

package io.bidmachine.rendering.internal.event

/** Receives a request's result (null when it could not be made). */
fun interface b_2 {
    fun invoke(result: Any?)
}

package io.bidmachine.rendering.internal.event

/** Receives a request's result (null when it could not be made), e.g. the task buckets a permission request returned. */
fun interface b_2 {
    fun invoke(result: Any?)
}

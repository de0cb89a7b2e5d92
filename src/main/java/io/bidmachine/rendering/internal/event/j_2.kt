package io.bidmachine.rendering.internal.event

/** Log detail of a scheduled event. */
class j_2(private val id: String, private val delay: Long, private val kind: Int) : () -> String {
    override fun invoke() = "id - $id, time - $delay"
}

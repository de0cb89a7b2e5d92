package io.bidmachine.iab.mraid

/** Log line for an event task missing a parameter. */
class i0_2(
    private val event: io.bidmachine.rendering.model.y_2,
    private val name: String?,
    private val task: Int,
    private val kind: Int
) : () -> String {
    override fun invoke() = "Event - ${event.a}, Task - $task: missing or invalid $name"
}

package io.bidmachine.rendering.internal.controller

/** A launched element action: sets "id.name" on the controller (run as a coroutine block). */
open class ElementAction(
    private val controller: ElementValues,
    private val id: String,
    private val name: String,
    private val value: Any?
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        controller.set(id, name, value)
        return Unit
    }
}

package io.bidmachine.rendering.model

/** An ad event by name (a), as the event tasks log it. */
class y_2(@JvmField val a: String) : ModelElement {
    override val name: String
        get() = a
}

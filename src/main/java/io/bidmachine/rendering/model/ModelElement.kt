package io.bidmachine.rendering.model

/** An ad event as the dispatcher sends it: its name. */
interface ModelElement {
    val name: String
}

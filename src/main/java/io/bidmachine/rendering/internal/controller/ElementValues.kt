package io.bidmachine.rendering.internal.controller

/** Where launched element actions land: "id.name" set to a value. */
interface ElementValues {
    fun set(id: String, name: String, value: Any?)
}

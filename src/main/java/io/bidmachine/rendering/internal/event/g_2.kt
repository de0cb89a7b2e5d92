package io.bidmachine.rendering.internal.event

/** Log detail of a layout (kind 0) or value (kind 1) change of an element. */
class g_2(private val id: String, private val value: String?, private val kind: Int) : () -> String {
    override fun invoke() = if (kind == 0) "id - $id, layout - $value" else "id - $id, value - $value"
}

package io.bidmachine.rendering.internal.event

/** Log detail: state groups (kind 0), track url (1) or element id (2). */
class k_2(private val value: String, private val kind: Int) : () -> String {
    override fun invoke() = when (kind) {
        0 -> "state groups - $value"
        1 -> "url - $value"
        else -> "id - $value"
    }
}

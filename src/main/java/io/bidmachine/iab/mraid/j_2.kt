package io.bidmachine.iab.mraid

/** Log detail of an event task: its value or target id, labelled by kind. */
class j_2(private val value: String, private val kind: Int) : () -> String {
    override fun invoke() = when (kind) {
        18 -> "invalid layout - $value"
        21, 22 -> "url - $value"
        23 -> "privacy sheet - $value"
        else -> "id - $value"
    }
}

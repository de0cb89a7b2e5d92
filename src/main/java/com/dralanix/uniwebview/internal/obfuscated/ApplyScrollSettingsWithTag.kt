package com.dralanix.uniwebview.internal.obfuscated

/**
 * Makes the same call as ApplyScrollSettings with show fixed to false, but discards the result.
 */
class ApplyScrollSettingsWithTag(
    private val overScroll: Boolean,
    private val scrollX: Int,
    private val scrollRatio: Float,
    private val tag: String,
) : (UniWebViewHolder) -> Unit {
    override fun invoke(handler: UniWebViewHolder) {
        handler.configure(
            show = false,
            fade = overScroll,
            edge = scrollX,
            duration = scrollRatio,
            identifier = tag,
        )
    }
}

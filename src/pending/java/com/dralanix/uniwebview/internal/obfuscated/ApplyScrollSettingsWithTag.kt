package com.dralanix.uniwebview.internal.obfuscated

/**
 * Makes the same call as ApplyScrollSettings with enabled fixed to false, but discards the result.
 */
class ApplyScrollSettingsWithTag(
    private val overScroll: Boolean,
    private val scrollX: Int,
    private val scrollRatio: Float,
    private val tag: String,
) : (JsMessageHandler) -> Unit {
    override fun invoke(handler: JsMessageHandler) {
        handler.applyScrollSettings(
            enabled = false,
            overScroll = overScroll,
            scrollX = scrollX,
            scrollRatio = scrollRatio,
            tag = tag,
        )
    }
}

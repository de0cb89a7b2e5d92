package com.dralanix.uniwebview.internal.obfuscated

/**
 * Forwards scroll settings with enabled always false, and returns whatever the handler returns.
 */
class ApplyScrollSettings(
    private val overScroll: Boolean,
    private val scrollX: Int,
    private val scrollRatio: Float,
    private val tag: String,
) : (JsMessageHandler) -> Any? {
    override fun invoke(handler: JsMessageHandler): Any? {
        return handler.applyScrollSettings(
            enabled = false,
            overScroll = overScroll,
            scrollX = scrollX,
            scrollRatio = scrollRatio,
            tag = tag,
        )
    }
}

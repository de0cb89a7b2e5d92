package com.dralanix.uniwebview.internal.obfuscated

/**
 * Hides the view (configure with show fixed to false), and returns whatever the handler returns.
 */
class ApplyScrollSettings(
    private val overScroll: Boolean,
    private val scrollX: Int,
    private val scrollRatio: Float,
    private val tag: String,
) : (UniWebViewHolder) -> Any? {
    override fun invoke(handler: UniWebViewHolder): Any? {
        return handler.configure(
            show = false,
            fade = overScroll,
            edge = scrollX,
            duration = scrollRatio,
            identifier = tag,
        )
    }
}

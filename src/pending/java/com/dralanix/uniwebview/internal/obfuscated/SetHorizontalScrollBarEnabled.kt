package com.dralanix.uniwebview.internal.obfuscated

class SetHorizontalScrollBarEnabled(
    private val enabled: Boolean,
) : (JsMessageHandler) -> Unit {
    /**
     * Sets this on the web view itself, not on its viewSettings.
     */
    override fun invoke(handler: JsMessageHandler) {
        handler.webView.isHorizontalScrollBarEnabled = enabled
    }
}

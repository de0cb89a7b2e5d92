package com.dralanix.uniwebview.internal.obfuscated

class SetOpenLinksInExternalBrowser(
    private val enabled: Boolean,
) : (JsMessageHandler) -> Unit {
    /**
     * Delegates to the web view; the handler itself is not changed.
     */
    override fun invoke(handler: JsMessageHandler) {
        handler.webView.setOpenLinksInExternalBrowser(enabled)
    }
}

package com.dralanix.uniwebview.internal.obfuscated

class LoadUrl(
    private val url: String?,
) : (JsMessageHandler) -> Unit {

    override fun invoke(handler: JsMessageHandler) {
        // A null url loads an empty string instead, so loadUrl always runs.
        url?.let {
            handler.webView.loadUrl(url)
        } ?: handler.webView.loadUrl("")
    }
}

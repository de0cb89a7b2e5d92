/*
 * Loads the stored URL into the holder's web view, and sends a null URL as an empty string.
 */
package com.dralanix.uniwebview.internal.obfuscated

class LoadUrl(
    private val url: String?,
) : (UniWebViewHolder) -> Unit {

    override fun invoke(handler: UniWebViewHolder) {
        url?.let {
            handler.webView.loadUrl(url)
        } ?: handler.webView.loadUrl("")
    }
}

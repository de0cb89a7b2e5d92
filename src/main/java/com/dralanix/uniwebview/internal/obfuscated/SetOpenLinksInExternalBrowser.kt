/*
 * Passes the stored boolean to setOpenLinksInExternalBrowser on the holder's web view each time it
 * runs.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetOpenLinksInExternalBrowser(
    private val enabled: Boolean,
) : (UniWebViewHolder) -> Unit {
    override fun invoke(handler: UniWebViewHolder) {
        handler.webView.setOpenLinksInExternalBrowser(enabled)
    }
}

/*
 * Sets WebSettings.loadWithOverviewMode on the holder's web view, which zooms pages out to fit
 * their width.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetLoadWithOverviewMode(
    private val enabled: Boolean,
) : (UniWebViewHolder) -> Unit {
    override fun invoke(handler: UniWebViewHolder) {
        handler.webView.settings.loadWithOverviewMode = enabled
    }
}

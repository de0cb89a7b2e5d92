/*
 * Returns true when either the surface settings' web view (counted as false if absent) or the
 * holder's own web view can go forward.
 */
package com.dralanix.uniwebview.internal.obfuscated

object CanGoForwardCheck : Function1<UniWebViewHolder, Boolean> {
    override fun invoke(holder: UniWebViewHolder): Boolean {
        val uniWebView = holder.webView
        val surfaceSettings = uniWebView.surfaceSettings
        val webView = surfaceSettings.webView
        return webView?.canGoForward() ?: false || uniWebView.canGoForward()
    }
}

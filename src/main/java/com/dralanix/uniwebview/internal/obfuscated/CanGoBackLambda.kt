/*
 * Returns true if the web handler's flag is non-null; otherwise returns the web view's canGoBack
 * result.
 */
package com.dralanix.uniwebview.internal.obfuscated

object CanGoBackLambda : (UniWebViewHolder) -> Boolean {
    override fun invoke(holder: UniWebViewHolder): Boolean {
        val shouldOverride = holder.webView.webHandler.flag
        return shouldOverride != null || holder.webView.canGoBack()
    }
}

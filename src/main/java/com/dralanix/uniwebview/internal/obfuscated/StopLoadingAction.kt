/*
 * Stateless singleton that stops the current load on the holder's web view.
 */
package com.dralanix.uniwebview.internal.obfuscated

internal object StopLoadingAction : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        holder.webView.stopLoading()
    }
}

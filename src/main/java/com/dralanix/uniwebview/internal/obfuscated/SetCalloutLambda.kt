/*
 * Passes the captured setting to the holder web view's setCalloutEnabled.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetCalloutLambda(private val enabled: Boolean) : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        holder.webView.setCalloutEnabled(enabled)
    }
}

/*
 * Appends its string to the resource handler's entries in the holder web view's config.
 */
package com.dralanix.uniwebview.internal.obfuscated

class AddHandlerEntryLambda(private val value: String) : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        holder.webView.config.resourceHandler.entries.add(value)
    }
}

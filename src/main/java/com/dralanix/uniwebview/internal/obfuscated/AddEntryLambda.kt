/*
 * Adds its string to the holder web view's config allowlist when invoked.
 */
package com.dralanix.uniwebview.internal.obfuscated

class AddEntryLambda(private val value: String) : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        holder.webView.config.allowlist.add(value)
    }
}

/*
 * Applies the captured flag to the allowFileAccessFromFileURLs setting of the holder's web view
 * when invoked.
 */
package com.dralanix.uniwebview.internal.obfuscated

internal class SetAllowFileAccessFromFileUrlsAction(
    private val enabled: Boolean
) : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        holder.webView.settings.allowFileAccessFromFileURLs = enabled
    }
}

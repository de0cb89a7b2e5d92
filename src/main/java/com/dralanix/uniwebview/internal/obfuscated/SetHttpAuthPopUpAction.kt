/*
 * Passes the captured flag to setAllowHTTPAuthPopUpWindow on the holder's web view when invoked.
 */
package com.dralanix.uniwebview.internal.obfuscated

internal class SetHttpAuthPopUpAction(
    private val enabled: Boolean
) : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        holder.webView.setAllowHTTPAuthPopUpWindow(enabled)
    }
}

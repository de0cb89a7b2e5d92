/*
 * Sets whether the shared CookieManager accepts third-party cookies for the holder's web view,
 * using the captured flag.
 */
package com.dralanix.uniwebview.internal.obfuscated

import android.webkit.CookieManager

internal class SetThirdPartyCookiesAction(
    private val enabled: Boolean
) : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        CookieManager.getInstance().setAcceptThirdPartyCookies(holder.webView, enabled)
    }
}

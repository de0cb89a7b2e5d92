package com.dralanix.uniwebview.internal.obfuscated

import android.webkit.WebSettings

class SetCacheModeLambda(private val mode: Int) : (UniWebViewHolder) -> Unit {
    override fun invoke(holder: UniWebViewHolder) {
        // Maps the plugin's cache mode to the WebSettings cache mode.
        holder.webView.settings.cacheMode = when (mode) {
            // Mode 0 or any unmapped value falls to -1, which is WebSettings.LOAD_DEFAULT.
            1 -> WebSettings.LOAD_NO_CACHE
            2 -> WebSettings.LOAD_CACHE_ELSE_NETWORK
            3 -> WebSettings.LOAD_CACHE_ONLY
            else -> -1
        }
    }
}

package com.vungle.ads.internal.embeddedbrowser

import android.webkit.WebView

// Navigates the web view back.
internal class GoBackAction(private val webView: WebView) : () -> Unit {
    /**
     * Calls the WebView directly, with no history check here.
     */
    override fun invoke() = webView.goBack()
}

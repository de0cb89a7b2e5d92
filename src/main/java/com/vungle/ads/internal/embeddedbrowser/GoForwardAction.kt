/*
 * Callable action that moves the given web view one page forward.
 */
package com.vungle.ads.internal.embeddedbrowser

import android.webkit.WebView

internal class GoForwardAction(private val webView: WebView) : () -> Unit {
    override fun invoke() = webView.goForward()
}

/*
 * Function object building a new WebView for each context it is invoked with.
 */
package com.vungle.ads.internal.embeddedbrowser

import android.content.Context
import android.webkit.WebView

// Factory for creating WebView instances.
internal object WebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView = WebView(context)
}

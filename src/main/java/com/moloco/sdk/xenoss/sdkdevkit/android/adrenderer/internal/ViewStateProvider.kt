package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.webkit.WebView
import kotlinx.coroutines.flow.StateFlow

/** Gives a web view's view state as a flow (the screens' close control follows it). */
interface ViewStateProvider {
    fun viewStateFlow(webView: WebView): StateFlow<*>
}

/** The web view's loaded state, as [WebViewStateObserver] follows it. */
class DefaultViewStateProvider : ViewStateProvider {
    override fun viewStateFlow(webView: WebView): StateFlow<*> = WebViewStateObserver().observe(webView)
}

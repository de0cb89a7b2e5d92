package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import android.content.Context
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/** The template's web view: [isLoaded] turns true when the page finishes; load errors go to [errorEvents]. */
class TemplateWebView(context: Context) : WebView(context) {
    @JvmField
    val isLoaded = MutableStateFlow(false)

    @JvmField
    val errorEvents = MutableSharedFlow<String>(extraBufferCapacity = 8)

    init {
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                isLoaded.value = true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                if (request == null || request.isForMainFrame) errorEvents.tryEmit(error?.description?.toString() ?: "error")
            }
        }
    }
}

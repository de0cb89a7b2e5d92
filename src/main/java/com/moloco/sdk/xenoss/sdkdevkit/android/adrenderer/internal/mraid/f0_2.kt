package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid

import android.content.Context
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import android.webkit.WebViewClient
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONException
import org.json.JSONObject

/**
 * The MRAID bridge web view. The page calls the SDK through the "MraidJsBridge" interface
 * ([Bridge.call]: the command's name and its parameters as JSON); each call becomes an MRAID
 * command (w_2) handed to [callback] on the main thread. The SDK answers the page through
 * javascript: URLs (mraidbridge.*). A lost render process is kept in [unrecoverableError].
 */
class f0_2(context: Context, private val callback: (Any?) -> Any?) : WebView(context) {
    @JvmField
    val unrecoverableError = MutableStateFlow<Any?>(null)

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(Bridge(), "MraidJsBridge")
        webViewClient = object : WebViewClient() {
            override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                unrecoverableError.value = detail
                return true
            }
        }
    }

    inner class Bridge {
        @JavascriptInterface
        fun call(command: String, params: String?) {
            val json = try { if (params.isNullOrEmpty()) JSONObject() else JSONObject(params) } catch (e: JSONException) { return }
            val values = json.keys().asSequence().associateWith { json.optString(it) }
            post { callback(w_2(command, values)) }
        }
    }
}

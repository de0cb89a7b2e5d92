/*
 * Loads an HTML string into the holder's web view against an optional base URL. It logs the base
 * URL and, at verbose level, the full content before loading.
 */
package com.dralanix.uniwebview.internal.obfuscated

class LoadHtmlString(
    private val html: String?,
    private val baseUrl: String?,
) : (UniWebViewHolder) -> Unit {
    override fun invoke(handler: UniWebViewHolder) {
        handler.webView.also { wv ->
            val message = "UniWebView will load HTML string with base url: $baseUrl"
            Logger2.log(LogLevel.INFO, message)
            val message1 = "Input HTML content: \n$html"
            Logger2.log(LogLevel.VERBOSE, message1)

            // These values are assigned before every load and overwrite anything set earlier:
            // status 200, JavaScript on, DOM storage off and cache off.
            wv.viewSettings.apply {
                statusCode = 200
                javaScriptEnabled = true
                domStorageEnabled = false
                cacheEnabled = false
            }

            // A null html still triggers a load with an empty string, so the page is replaced and
            // not left as it was.
            html?.let {
                wv.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null)
            } ?: wv.loadDataWithBaseURL(baseUrl, "", "text/html", "UTF-8", null)
        }
    }
}

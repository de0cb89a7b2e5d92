/*
 * Adds, changes or removes one entry in the request headers stored in the web view's viewSettings.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetRequestHeader(
    private val headerKey: String,
    private val headerValue: String?,
) : (UniWebViewHolder) -> Unit {
    override fun invoke(handler: UniWebViewHolder) {
        handler.webView.viewSettings.also { settings ->
            if (headerKey.isBlank()) {
                Logger2.log(
                    LogLevel.CRITICAL,
                    "Trying to set null or empty key for header field. Please check you have set correct key."
                )
                return@also
            }

            // For example, a null value for an existing key deletes that header, while any other
            // value overwrites or adds it.
            if (headerValue == null) {
                settings.headers.remove(headerKey)
            } else {
                settings.headers[headerKey] = headerValue
            }
        }
    }
}

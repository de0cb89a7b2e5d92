package com.dralanix.uniwebview.internal.obfuscated

class SetRequestHeader(
    private val headerKey: String,
    private val headerValue: String?,
) : (JsMessageHandler) -> Unit {
    override fun invoke(handler: JsMessageHandler) {
        handler.webView.viewSettings.also { settings ->
            if (headerKey.isBlank()) {
                Logger.log(
                    LogLevel.CRITICAL,
                    "Trying to set null or empty key for header field. Please check you have set correct key."
                )
                return@also
            }

            // A null value removes the header; otherwise the key is added or overwritten.
            if (headerValue == null) {
                settings.headers.remove(headerKey)
            } else {
                settings.headers[headerKey] = headerValue
            }
        }
    }
}

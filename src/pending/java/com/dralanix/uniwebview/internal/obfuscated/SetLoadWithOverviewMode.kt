package com.dralanix.uniwebview.internal.obfuscated

class SetLoadWithOverviewMode(
    private val enabled: Boolean,
) : (JsMessageHandler) -> Unit {
    override fun invoke(handler: JsMessageHandler) {
        // Writes the platform WebSettings value, not the plugin's viewSettings.
        handler.webView.settings.loadWithOverviewMode = enabled
    }
}

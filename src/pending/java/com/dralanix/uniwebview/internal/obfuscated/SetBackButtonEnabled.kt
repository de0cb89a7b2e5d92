package com.dralanix.uniwebview.internal.obfuscated

class SetBackButtonEnabled(
    private val enabled: Boolean,
) : (JsMessageHandler) -> Unit {
    /**
     * Passes the flag straight to the handler's setBackButtonEnabled.
     */
    override fun invoke(handler: JsMessageHandler) {
        handler.setBackButtonEnabled(enabled)
    }
}

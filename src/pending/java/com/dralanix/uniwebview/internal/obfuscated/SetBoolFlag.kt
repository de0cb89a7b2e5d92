package com.dralanix.uniwebview.internal.obfuscated

class SetBoolFlag(
    private val enabled: Boolean,
) : (JsMessageHandler) -> Unit {
    override fun invoke(handler: JsMessageHandler) {
        // Sets handler.flag only; nothing else on the web view changes here.
        handler.flag = enabled
    }
}

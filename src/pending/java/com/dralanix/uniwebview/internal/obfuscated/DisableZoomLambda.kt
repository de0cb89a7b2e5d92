package com.dralanix.uniwebview.internal.obfuscated

/**
 * Holds no state, so one shared instance serves every call and always disables zoom.
 */
object DisableZoomLambda : (JsMessageHandler) -> Unit {
    override fun invoke(handler: JsMessageHandler) {
        handler.setZoomDisabled(true)
    }
}

/*
 * A stateless object that calls setZoomDisabled(true) on the holder it receives.
 */
package com.dralanix.uniwebview.internal.obfuscated

object DisableZoomLambda : (UniWebViewHolder) -> Unit {
    override fun invoke(handler: UniWebViewHolder) {
        handler.setZoomDisabled(true)
    }
}

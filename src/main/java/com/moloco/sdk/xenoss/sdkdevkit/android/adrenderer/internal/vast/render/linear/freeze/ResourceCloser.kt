package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.freeze

import modifier.ElementModifier
import modifier.LayoutCallbackModifier

object ResourceCloser {
    /** [modifier] followed by a callback that gets the element's layout when it is placed. */
    @JvmStatic
    fun withLayoutCallback(modifier: ElementModifier, onPlaced: (Any?) -> Unit): ElementModifier =
        LayoutCallbackModifier(modifier, onPlaced)
}

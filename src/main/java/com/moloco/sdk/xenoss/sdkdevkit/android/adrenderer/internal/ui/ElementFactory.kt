package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui

import input.MessageFormatter

/** The semantics block of the renderer's plain elements: it sets no property on the node. */
object ElementFactory {
    @JvmStatic
    fun applyFormatter(formatter: MessageFormatter) {
    }
}

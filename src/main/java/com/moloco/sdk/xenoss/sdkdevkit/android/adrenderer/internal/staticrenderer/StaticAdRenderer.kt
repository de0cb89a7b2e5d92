package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererBase

/** Renders a static (image or HTML) ad; closing it dismisses the ad. */
class StaticAdRenderer : AdRendererBase() {
    companion object {
        @JvmStatic
        fun close(renderer: StaticAdRenderer) = renderer.dismiss()
    }
}

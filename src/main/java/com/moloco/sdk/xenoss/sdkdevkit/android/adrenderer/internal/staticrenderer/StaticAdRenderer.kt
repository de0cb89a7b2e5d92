package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdRendererBase

/** Renders a static (image or HTML) ad; closing it dismisses the ad. */
class StaticAdRenderer : AdRendererBase() {
    /** The ad's web view: its load flag and load errors decide the render (SuspendLambdaDispatch block 9). */
    lateinit var webView: com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.TemplateWebView

    companion object {
        @JvmStatic
        fun close(renderer: StaticAdRenderer) = renderer.dismiss()
    }
}

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render

/** A rendered companion: its view or state [a]. */
class s_2(@JvmField val a: Any?) {
    /** Destroys the rendered web view, if that is what it holds. */
    fun destroy() {
        (a as? android.webkit.WebView)?.destroy()
    }
}

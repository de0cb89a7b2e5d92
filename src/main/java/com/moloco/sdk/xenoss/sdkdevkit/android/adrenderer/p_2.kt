package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

/** A part of an ad's rendering that holds resources until [destroy] (the MRAID bridge controller, a native ad's renderer). */
interface p_2 {
    fun destroy()
}

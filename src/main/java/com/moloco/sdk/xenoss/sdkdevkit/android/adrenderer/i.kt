package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

/** A full-screen renderer's listener: skip/close shown ([b]) and shown ([c]). */
interface i {
    fun b()
    fun c()
}

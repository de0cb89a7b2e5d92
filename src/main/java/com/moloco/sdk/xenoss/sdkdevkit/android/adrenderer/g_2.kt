package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.a_2
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2

/** A renderer ad's listener: clicked ([a]), could not show ([b]), could not load ([f]). */
interface g_2 {
    fun a()
    fun b(reason: c_2)
    fun f(reason: a_2)
}

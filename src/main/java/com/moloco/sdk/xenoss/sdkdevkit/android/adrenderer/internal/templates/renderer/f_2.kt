package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer

import android.webkit.ValueCallback
import kotlinx.coroutines.CancellableContinuation

/** Hands a script's result from evaluateJavascript to the waiting coroutine [k] (once). */
class f_2(@JvmField val k: CancellableContinuation<Any?>) : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        if (k.isActive) k.resumeWith(Result.success(value))
    }
}

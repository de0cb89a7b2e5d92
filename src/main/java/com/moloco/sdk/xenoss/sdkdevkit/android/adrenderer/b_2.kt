package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

import android.view.View

/** The ad's watermark; the full-screen ad applies it to its view before showing it. */
class b_2 {
    fun a(view: View) {
        view.setTag(this)
    }
}

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import android.view.View
import androidx.compose.ui.platform.k1_2

/** Role 0: the view's visibility, polled every 500 ms into the flow collector (the shared block's role 13). */
class y_2(@JvmField val view: View, completion: Any?, @JvmField val role: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(collector: Any?): Any? = k1_2(view, 13).invoke(collector)
}

package com.dralanix.uniwebview.internal.obfuscated

import android.webkit.WebView
import com.unity3d.player.UnityPlayer

object CheckWebViewDestroyable : () -> Boolean {
    override fun invoke(): Boolean {
        // Touch the class so its static state is initialized.
        WebViewDelegate.version
        val activity = UnityPlayer.currentActivity

        // Creating and destroying a WebView tells whether the device can provide one.
        return try {
            WebView(activity).destroy()
            true
        } catch (e: Exception) {
            false
        }
    }
}

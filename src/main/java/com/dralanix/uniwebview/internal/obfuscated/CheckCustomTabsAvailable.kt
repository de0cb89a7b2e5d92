package com.dralanix.uniwebview.internal.obfuscated

import com.unity3d.player.UnityPlayer

object CheckCustomTabsAvailable : () -> Boolean {
    override fun invoke(): Boolean {
        // Touch the holder so its static state is initialized.
        CustomTabsHolder.browsers
        val activity = UnityPlayer.currentActivity
        // Returns true only when a Custom Tabs package name is found.
        val packageName = BrowserChecker.findCustomTabsPackage(activity)
        return packageName != null
    }
}

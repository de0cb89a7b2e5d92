package com.dralanix.uniwebview.internal.obfuscated

import android.webkit.CookieManager

/** End of a cookie change of the web view plug-in: writes the cookie store to disk. */
object g0_2 {
    @JvmStatic
    fun a(cookieManager: CookieManager, changed: Boolean?) {
        cookieManager.flush()
    }
}

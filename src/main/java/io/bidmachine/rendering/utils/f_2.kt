package io.bidmachine.rendering.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens an ad's url (b) in the app that handles it, and fires a fallback tracking url (c). */
object f_2 {
    @JvmStatic
    fun b(context: Context, url: String, callback: (Boolean) -> Unit) {
        val opened = try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: Exception) {
            false
        }
        callback(opened)
    }

    @JvmStatic
    fun c(url: String?) {
        if (url.isNullOrBlank()) return
        RedirectingConnector.dispatcher.execute(io.bidmachine.rendering.internal.controller.SendRunnable(RedirectingConnector(url, HashMap<String, String>(), HashMap<String, String>(), null, null)))
    }
}

package io.bidmachine

import android.content.Context
import android.webkit.WebSettings

/** The web view's user agent, sent with the SDK's requests; null where it can't be had. */
object UserAgentManager {
    @JvmStatic
    fun getUserAgent(context: Context): String? = runCatching { WebSettings.getDefaultUserAgent(context) }.getOrNull()
}

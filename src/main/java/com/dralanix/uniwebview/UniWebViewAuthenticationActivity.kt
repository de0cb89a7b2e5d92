package com.dralanix.uniwebview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import com.dralanix.uniwebview.internal.obfuscated.AuthenticationHandler
import com.dralanix.uniwebview.internal.obfuscated.audioHandlers

/**
 * Opens the sign-in page of the handler named by the extra, and takes the redirect back
 * (the game's manifest gives this activity an intent filter for its callback scheme).
 */
class UniWebViewAuthenticationActivity : Activity() {
    private var handler: AuthenticationHandler? = null
    private var launched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = audioHandlers[intent.getStringExtra(EXTRA_HANDLER_ID)]
        if (handler == null) finish()
    }

    override fun onResume() {
        super.onResume()
        val handler = handler ?: return
        if (!launched) {
            launched = true
            val page = Uri.parse(handler.url)
            if (handler.nativeAuthenticationRequestEnabled) {
                CustomTabsIntent.Builder().build().launchUrl(this, page)
            } else {
                startActivity(Intent(Intent.ACTION_VIEW, page))
            }
        } else {
            // Back here without a redirect: the user left the sign-in page.
            done(null)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        done(intent.data)
    }

    private fun done(result: Uri?) {
        handler?.finish(result)
        handler = null
        finish()
    }

    companion object {
        const val EXTRA_HANDLER_ID = "com.uniwebview.UniWebViewProxyActivity.handlerId"
    }
}

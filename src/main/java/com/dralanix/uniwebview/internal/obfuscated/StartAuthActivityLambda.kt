/*
 * Starts the authentication activity for the handler registered under a key. A fresh random id is
 * stored in audioHandlers and on the handler, then passed as an intent extra. The launch goes
 * through a helper that reports the intent to SafeDK before starting the activity.
 */
package com.dralanix.uniwebview.internal.obfuscated

import android.content.Context
import android.content.Intent
import com.dralanix.uniwebview.UniWebViewAuthenticationActivity
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger
import java.util.UUID

class StartAuthActivityLambda(private val handlerKey: String) : () -> Unit {
    override fun invoke() {
        // An unknown key ends the call without launching anything.
        val handler = AuthenticationHandlerRegistry.handlers[handlerKey] ?: return
        var handlerId = UUID.randomUUID().toString()
        audioHandlers[handlerId] = handler
        handler.handlerId = handlerId
        val activity = handler.activity
        val intent = Intent(activity, UniWebViewAuthenticationActivity::class.java)
        intent.putExtra("com.uniwebview.UniWebViewProxyActivity.handlerId", handlerId)
        startActivityTracked(activity, intent)
    }

    companion object {
        // Starts the activity after reporting the call to SafeDK.
        @JvmStatic
        fun startActivityTracked(context: Context, intent: Intent?) {
            // Logged even when the intent is null.
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            BrandSafetyUtils.detectAdClick(intent, "com.dralanix.uniwebview")
            context.startActivity(intent)
        }
    }
}

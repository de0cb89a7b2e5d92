package com.dralanix.uniwebview.internal.obfuscated

import android.app.Activity
import android.net.Uri

/** A sign-in of a name: the page it opens and the scheme its redirect comes back with. */
class AuthenticationHandler(
    @JvmField val activity: Activity,
    val name: String,
    val url: String,
    val callbackScheme: String,
) {
    /** The id of the running authentication activity, if any. */
    var handlerId: String? = null

    /** The sign-in page opens in a Custom Tab; off, in the default browser. */
    var nativeAuthenticationRequestEnabled = true
    val dispatcher: EventDispatcher = UnityEventDispatcher

    /** Hands the redirect to the engine; null or another scheme means the sign-in did not finish. */
    fun finish(result: Uri?) {
        handlerId?.let { audioHandlers.remove(it) }
        handlerId = null
        if (result != null && result.scheme == callbackScheme) {
            dispatcher.dispatch(name, EventType2.AuthFinished, result.toString())
        } else {
            dispatcher.dispatch(name, EventType2.AuthErrorReceived, CookieRequest("", "-1", "Authentication was canceled.", null))
        }
    }
}

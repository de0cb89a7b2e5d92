package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

import com.moloco.sdk.internal.MolocoHttp
import transport.ClickSuspendFunction

/** Posts event bodies to a URL; answers whether the server took them. */
open class PersistentEventTransport : PersistentTransport {
    open fun send(url: String, json: String): Boolean = try {
        MolocoHttp.postJson(url, json).first in 200..299
    } catch (e: Exception) {
        false
    }

    override fun send(url: String, body: ByteArray, options: ClickSuspendFunction?, headers: Any?): Boolean =
        send(url, String(body, Charsets.UTF_8))
}

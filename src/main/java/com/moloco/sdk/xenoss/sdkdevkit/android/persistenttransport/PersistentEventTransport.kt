package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

import com.moloco.sdk.internal.MolocoHttp

/** Posts event bodies to a URL; answers whether the server took them. */
open class PersistentEventTransport {
    open fun send(url: String, json: String): Boolean = try {
        MolocoHttp.postJson(url, json).first in 200..299
    } catch (e: Exception) {
        false
    }
}

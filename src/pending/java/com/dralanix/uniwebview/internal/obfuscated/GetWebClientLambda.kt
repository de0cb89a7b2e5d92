package com.dralanix.uniwebview.internal.obfuscated

/**
 * Reads the client on every call, so a replaced client is seen.
 */
class GetWebClientLambda(private val core: UniWebViewCore) : () -> Any? {
    override fun invoke() = core._webClient.client
}

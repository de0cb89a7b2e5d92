/*
 * Returns the delegate's current web client, read afresh on each call.
 */
package com.dralanix.uniwebview.internal.obfuscated

class GetWebClientLambda(private val core: WebViewDelegate) : () -> Any? {
    override fun invoke() = core._webClient.client
}

/*
 * Turns native authentication requests on or off for the handler registered under the key; a
 * missing key is ignored.
 */
package com.dralanix.uniwebview.internal.obfuscated

class SetHandlerFlagLambda(private val handlerKey: String, private val value: Boolean) : () -> Unit {
    override fun invoke() {
        val handler = AuthenticationHandlerRegistry.handlers[handlerKey]
        if (handler != null) {
            handler.nativeAuthenticationRequestEnabled = value
        }
    }
}

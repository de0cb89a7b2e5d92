@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package api

import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.RequestHook
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.SetupRequest
import io.ktor.client.plugins.api.TransformResponseBodyHook

/** The common client hooks the plugin bodies register on: Ktor's own. */
object CommonHooks {
    @JvmField val setupRequest = SetupRequest as ClientHook<Any?>
    @JvmField val send = Send as ClientHook<Any?>
    @JvmField val transformResponseBody = TransformResponseBodyHook as ClientHook<Any?>
    @JvmField val onRequest = RequestHook as ClientHook<Any?>
}

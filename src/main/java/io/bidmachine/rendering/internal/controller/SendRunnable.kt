package io.bidmachine.rendering.internal.controller

import io.bidmachine.rendering.utils.RedirectingConnector

/**
 * Sends a connector's GET request, following its redirects; the url reached is reported, a failure
 * goes to the connector's event path.
 */
class SendRunnable(private val connector: RedirectingConnector) : Controller {
    override fun run() {
        try {
            val connection = connector.openConnection(connector.endpoint)
            connector.reportUrl(connection.url.toString())
            connection.disconnect()
        } catch (th: Throwable) {
            connector.sendEvent(io.bidmachine.util.e_2(th))
        }
    }
}

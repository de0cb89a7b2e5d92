package io.bidmachine.rendering.internal.repository

/**
 * Where a connector's events and reached urls go: each is handed to [onReport] on the dispatcher of
 * [dispatcherHolder] (a `RenderingHost`) in [scope]; [defaultEvent] is reported for a missing url.
 */
class EventRepository(
    @JvmField val scope: Any?,
    @JvmField val dispatcherHolder: Any?,
    @JvmField val defaultEvent: Any?,
    @JvmField val onReport: (Any?) -> Unit
)

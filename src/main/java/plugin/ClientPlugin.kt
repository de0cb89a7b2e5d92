package plugin

import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.MolocoEndpoints
import com.moloco.sdk.internal.error.crash.CrashStorage
import com.moloco.sdk.internal.services.SessionCounterStorage
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport
import org.json.JSONObject

/**
 * The crash reporter the SDK's crash handler calls: the filters pick the crashes that concern the
 * SDK, and the storage (got through a provider, or from the error tracker given in its place, when
 * the crash comes) keeps them for delivery. Made with a session counter and a transport instead, it
 * is that error tracker: it sends the SDK's non-fatal errors as events.
 */
class ClientPlugin(
    private val filters: List<(Throwable) -> Boolean>,
    private val storageProvider: Any?,
    private val recorder: MetricsRecorder?,
) {
    private var sessions: SessionCounterStorage? = null
    private var transport: PersistentTransport? = null

    constructor(sessions: SessionCounterStorage?, transport: PersistentTransport?, storageProvider: () -> Any?) :
        this(emptyList(), storageProvider, null) {
        this.sessions = sessions
        this.transport = transport
    }

    /**
     * Made by the injected provider (freeze.b_2, kind 25) from the app context and two routers: no
     * filters and no storage yet, so it reports nothing until it is made with them.
     */
    constructor(context: android.content.Context, primary: Any?, secondary: Any?, kind: Int) : this(emptyList(), null, null)

    @Suppress("UNCHECKED_CAST")
    private fun storage(): Any? = when (storageProvider) {
        is ClientPlugin -> storageProvider.storage()
        is Function0<*> -> storageProvider()
        else -> storageProvider
    }

    fun report(thread: Thread, error: Throwable) {
        if (filters.all { it(error) }) {
            (storage() as CrashStorage?)?.capture(thread, error, "crash")
        }
    }

    /** Sends a non-fatal SDK error with the session number; false without a transport or on failure. */
    fun sendError(name: String, error: Throwable?): Boolean {
        val body = JSONObject().put("name", name).put("error", error?.toString())
            .put("session", sessions?.sessionCount() ?: 0).toString()
        return transport?.send(MolocoEndpoints.eventsUrl, body.toByteArray(), null, null) ?: false
    }
}

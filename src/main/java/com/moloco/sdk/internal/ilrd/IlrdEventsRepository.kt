package com.moloco.sdk.internal.ilrd

import kotlinx.coroutines.sync.Mutex

/** Impression revenue events waiting to be handed to the [IlrdService]; [b] flushes them under the lock [p]. */
class IlrdEventsRepository(private val service: IlrdService) : androidx.lifecycle.LifecycleObserver {
    /** Its service and the scope its revenue events are handled in. */
    @JvmField val h: IlrdService = service
    @JvmField val a_5 = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Default)
    @JvmField val p = Mutex()
    /** Where the current session is stored. */
    @JvmField val l = SessionStore(service)
    private val pending = ArrayList<Pair<String, Double>>()

    fun add(adUnitId: String, revenueUsd: Double) {
        synchronized(pending) { pending.add(adUnitId to revenueUsd) }
    }

    fun b() {
        val events = synchronized(pending) { ArrayList(pending).also { pending.clear() } }
        events.forEach { (adUnitId, revenue) -> service.onImpression(adUnitId, revenue) }
    }

    /** Stores values under a key in the ILRD service's preferences. */
    class SessionStore(private val service: IlrdService) {
        suspend fun b(key: String, value: String) {
            service.put(key, value)
        }
    }
}

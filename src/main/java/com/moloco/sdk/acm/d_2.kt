package com.moloco.sdk.acm

import android.content.Context
import app.core.MraidBridgeController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

/** Start-up state of the client-metrics component (the pending v2_2 role 8 initializes it). */
enum class m_2 { UNINITIALIZED, INITIALIZING, INITIALIZED }

/**
 * The client metrics' shared state: store [b], lifecycle tracker [c], ops config [d], a config that
 * came before start-up finished [e], the lock [f] over it, scope [g], status [h], shut-down flag [i]
 * and request scheduler [l].
 */
object d_2 {
    @JvmField var a_5: Any? = null
    @JvmField var b: metrics.MetricsStore? = null
    @JvmField var c: com.google.android.gms.internal.ads.ru? = null
    @JvmField var d: l_2? = null
    @JvmField var e: l_2? = null
    @JvmField val f = Mutex()
    @JvmField val g: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val h = AtomicReference(m_2.UNINITIALIZED)
    @JvmField val i = AtomicBoolean(false)
    @JvmField var l: MraidBridgeController? = null
    /** Timer and count events queued before start-up finished; the queue block records them, then clears both. */
    @JvmField val pendingTimerEvents = ArrayList<j_2>()
    @JvmField val pendingCountEvents = ArrayList<f_2>()

    /** Start-up: runs the client-metrics initialization block (v2_2 role 8) for [context] in [g], once (a failed one may run again). */
    suspend fun initialize(context: Context): Any? =
        if (!h.compareAndSet(m_2.UNINITIALIZED, m_2.INITIALIZING)) Unit
        else kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { c ->
            (androidx.compose.ui.platform.v2_2(null, h_2(context), null, 8) as Function2<Any?, Any?, Any?>).invoke(g, c)
        }

    /** Shut down was asked during start-up: polling stops. */
    suspend fun a(context: Context) {
        l?.stopPolling()
    }

    /** Applies a new ops config: the scheduler polls again at its interval. */
    suspend fun f(config: l_2) {
        d = config
        val old = l ?: return
        val processor = old.host as com.moloco.sdk.acm.eventprocessing.c_2
        l = MraidBridgeController(processor, config, g)
        old.stopPolling()
    }
}

/** The start-up input: the app [c]ontext. */
class h_2(@JvmField val c: Context)

/** A metric tag (key [a], value [b]). */
class g_2(@JvmField val a: String, @JvmField val b: String) {
    override fun toString(): String = "$a:$b"
}

/** A count event: tags [a], name [b], count [c]. */
class f_2(@JvmField val a: List<g_2>, @JvmField val b: String, @JvmField val c: Long)

/** A timer event: time [b] in ms, tags [c], name [d]. */
class j_2(@JvmField val b: Long, @JvmField val c: List<g_2>, @JvmField val d: String)

/** Client-metrics coroutine blocks, built as (captured, completion, role): role 1 starts the scheduler's polling. */
class a_2(@JvmField val captured: Any?, completion: Any?, @JvmField val role: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (role == 1) d_2.l?.awaitAndStartPolling()
    }
}

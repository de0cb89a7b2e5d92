package com.moloco.sdk.acm.services

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Watches the app's lifecycle for client metrics, built as (processor [a], scope [b], router [c]):
 * when the app stops, the processor's pass runs on the scope (androidx.room.c_2 role 2).
 */
class ApplicationLifecycleObserver(
    @JvmField val a: com.moloco.sdk.acm.eventprocessing.c_2,
    @JvmField val b: CoroutineScope,
    @JvmField val c: Any?,
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) b.launch(block = androidx.room.c_2(this, null, 2) as suspend CoroutineScope.() -> Unit)
    }
}

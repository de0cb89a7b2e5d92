package io.bidmachine.rendering.internal.state

import java.util.concurrent.atomic.AtomicBoolean

/** An ad view's flags (k: clicked once, p: shown) and the state codes it fires to its listeners (9 click, 14 shown, 15 hidden). */
class StateEvents {
    @JvmField
    val k = AtomicBoolean(false)

    @JvmField
    val p = AtomicBoolean(false)

    @JvmField
    val listeners: MutableList<(Int) -> Unit> = ArrayList()

    fun a(code: Int) {
        for (listener in listeners.toList()) listener(code)
    }
}

package io.bidmachine.rendering.internal.state

import java.util.concurrent.atomic.AtomicBoolean

/** A rendering part with a state: whether it is disposed, and who listens to its changes. */
open class StateHolder {
    val disposed = AtomicBoolean(false)
    val subscribers: MutableList<StateListener> = ArrayList()
}

/*
 * Ties a coroutine scope to the lifetime of one StateHolder. On construction it either cancels
 * itself at once, if the owner is already disposed, or adds itself to the owner's subscribers. The
 * owner's disposed flag is checked again before the add, in case it changed after the first check.
 * Every change to the subscribers list holds that list's lock.
 */
package io.bidmachine.rendering.internal.state

import io.bidmachine.rendering.internal.RenderingHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

internal class StateSubscriber(
    private val owner: StateHolder,
    renderingHost: RenderingHost,
) : CoroutineScope, StateListener {

    /**
     * SupervisorJob means a failing child coroutine does not cancel its sibling coroutines.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + renderingHost.dispatcher.value

    init {
        if (owner.disposed.get()) {
            cancel()
        } else {
            addSubscriber()
        }
    }

    override fun onStateChanged(holder: StateHolder, newState: Int) {
        // state 16 of the owner ends this subscription
        if (newState == 16 &&
            owner == holder
        ) {
            cancel()
            removeSubscriber(holder)
        }
    }

    private fun StateSubscriber.addSubscriber() {
        if (!owner.disposed.get()) {
            owner.subscribers.also {
                synchronized(it) { it.add(this) }
            }
        }
    }

    private fun StateSubscriber.removeSubscriber(holder: StateHolder) {
        holder.subscribers.also {
            synchronized(it) { it.remove(this) }
        }
    }

}

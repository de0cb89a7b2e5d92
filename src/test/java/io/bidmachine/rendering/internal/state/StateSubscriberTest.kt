package io.bidmachine.rendering.internal.state

import io.bidmachine.rendering.internal.RenderingHost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A state subscriber's scope lives until its owner reaches state 16 (or is already disposed). */
class StateSubscriberTest {
    private val host = RenderingHost(lazy { Dispatchers.Unconfined })

    @Test
    fun cancelsWhenItsOwnerEnds() {
        val owner = StateHolder()
        val subscriber = StateSubscriber(owner, host)
        assertEquals(listOf(subscriber), owner.subscribers)
        subscriber.onStateChanged(StateHolder(), 16)
        subscriber.onStateChanged(owner, 8)
        assertTrue(subscriber.isActive)
        subscriber.onStateChanged(owner, 16)
        assertFalse(subscriber.isActive)
        assertTrue(owner.subscribers.isEmpty())
    }

    @Test
    fun aDisposedOwnerGetsNoSubscriber() {
        val owner = StateHolder().apply { disposed.set(true) }
        val subscriber = StateSubscriber(owner, host)
        assertFalse(subscriber.isActive)
        assertTrue(owner.subscribers.isEmpty())
    }
}

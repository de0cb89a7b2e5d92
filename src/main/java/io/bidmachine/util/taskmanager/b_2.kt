package io.bidmachine.util.taskmanager

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** A task that runs with a coroutine context; [a_5] true marks it cancelled. */
abstract class b_2 : Runnable {
    @JvmField val a_5 = AtomicBoolean(false)

    abstract fun c(context: CoroutineContext)

    override fun run() = c(EmptyCoroutineContext)
}

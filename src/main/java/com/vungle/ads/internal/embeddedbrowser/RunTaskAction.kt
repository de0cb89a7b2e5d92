/*
 * Adapts a FutureTask to a no-argument function, so callers can run it by invoking it.
 */
package com.vungle.ads.internal.embeddedbrowser

import java.util.concurrent.FutureTask

/**
 * Runs the wrapped [FutureTask].
 */
internal class RunTaskAction(private val task: FutureTask<*>) : () -> Unit {
    override fun invoke() {
        task.run()
    }
}

package com.vungle.ads.internal.executor

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** The SDK's background job thread; executeWithCallback runs [fail] when the job is refused. */
class JobExecutor(name: String) : ThreadPoolExecutor(
    1, 1, 10L, TimeUnit.SECONDS, LinkedBlockingQueue(), NamedThreadFactory(name),
) {
    fun executeWithCallback(command: Runnable, fail: Runnable) {
        try {
            execute(command)
        } catch (e: RejectedExecutionException) {
            fail.run()
        }
    }
}

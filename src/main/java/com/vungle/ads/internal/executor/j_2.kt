package com.vungle.ads.internal.executor

import app.tasks2.ServiceTaskRunnable

/**
 * One SDK job as its executor hands it on: the [work], what runs when the executor refuses it
 * ([onRefused]) and its [state]. `app.tasks2.ServiceTaskRunnable` is the Runnable form of each
 * callback: 1 runs the work, 2 the refusal, 0 reports the outcome to AnalyticsClient, any other
 * kind cancels.
 */
class j_2 @JvmOverloads constructor(val name: String, val work: Runnable, val onRefused: Runnable? = null) {
    /** [QUEUED] until one callback settles it; a settled job ignores the others. */
    @Volatile
    var state = QUEUED
        private set

    private fun settle(next: Int): Boolean = synchronized(this) {
        if (state != QUEUED) return false
        state = next
        true
    }

    /** Hands the job to [executor]: the work runs on its thread, or the refusal if it takes none. */
    fun submit(executor: JobExecutor) {
        executor.executeWithCallback(ServiceTaskRunnable(this, 1), ServiceTaskRunnable(this, 2))
    }

    companion object {
        const val QUEUED = 0
        const val DONE = 1
        const val REFUSED = 2
        const val CANCELLED = 3

        /** The executor refused the job. */
        @JvmStatic
        fun a(job: j_2) {
            if (!job.settle(REFUSED)) return
            job.onRefused?.run()
            ServiceTaskRunnable(job, 0).run()
        }

        /** The job is cancelled before it ran. */
        @JvmStatic
        fun b(job: j_2) {
            job.settle(CANCELLED)
        }

        /** The executor runs the job's work. */
        @JvmStatic
        fun c(job: j_2) {
            if (!job.settle(DONE)) return
            job.work.run()
            ServiceTaskRunnable(job, 0).run()
        }
    }
}

package io.bidmachine.util.taskmanager

/** Runs tasks and can take back one that has not run yet. */
interface TaskScheduler {
    fun cancel(runnable: Runnable, mayInterrupt: Boolean)
}

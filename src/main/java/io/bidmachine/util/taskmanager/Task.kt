package io.bidmachine.util.taskmanager

/** Runs tasks and can take back one that has not started yet. */
interface Task : TaskScheduler {
    fun execute(runnable: Runnable)
}

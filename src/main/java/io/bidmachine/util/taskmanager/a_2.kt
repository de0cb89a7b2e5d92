package io.bidmachine.util.taskmanager

/** A task manager that can cancel a scheduled task. */
interface a_2 {
    fun c(task: Any?, interrupt: Boolean)
}

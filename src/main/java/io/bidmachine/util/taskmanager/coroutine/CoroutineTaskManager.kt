package io.bidmachine.util.taskmanager.coroutine

import io.bidmachine.util.taskmanager.Task
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/** Runs each task in its own coroutine on the IO dispatcher; [cancel] stops one not finished yet. */
class CoroutineTaskManager : Task {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val jobs = ConcurrentHashMap<Runnable, Job>()

    override fun execute(runnable: Runnable) {
        val job = scope.launch(start = CoroutineStart.LAZY) {
            try {
                runnable.run()
            } finally {
                jobs.remove(runnable)
            }
        }
        jobs[runnable] = job
        job.start()
    }

    override fun cancel(runnable: Runnable, mayInterrupt: Boolean) {
        jobs.remove(runnable)?.cancel()
    }
}

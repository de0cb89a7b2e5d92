package tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import java.util.concurrent.CancellationException

/**
 * Stand-in for kotlinx-coroutines-play-services' await listener (renamed in the shrunk build):
 * resumes the continuation with the task's result, failure or cancellation.
 */
class ResumeOnComplete<T>(private val cont: CancellableContinuation<T>, private val role: Int) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        val e = task.exception
        when {
            e != null -> cont.resumeWith(Result.failure(e))
            task.isCanceled -> cont.cancel(CancellationException("Task $task was cancelled normally."))
            else -> cont.resumeWith(Result.success(task.result))
        }
    }
}

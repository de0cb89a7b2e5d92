package compose.runtime

import androidx.compose.ui.platform.z_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import text.style.DispatchLambda

/**
 * The recomposer's state machine: its state flow, the runner's job and the work continuation,
 * all changed under [stateLock]. Its effect job's completion shuts it down (z_2 role 6); frame
 * awaiters arriving after shutdown fail (DispatchLambda role 11).
 */
class Recomposer(effectCoroutineContext: CoroutineContext) {
    @JvmField val stateLock = Any()
    @JvmField var runnerJob: Job? = null
    @JvmField val stateFlow = MutableStateFlow(RecomposerState.Inactive)
    @JvmField var continuation: CancellableContinuation<Unit>? = null
    @JvmField var closeCause: Throwable? = null
    @JvmField var hasFrameAwaiters = false

    /** Tells the recomposer a frame awaiter came (the frame clock's new-awaiter hook). */
    @JvmField val onNewAwaiters: () -> Any? = DispatchLambda(this, 11)

    @JvmField val effectJob: Job = Job(effectCoroutineContext[Job]).apply { invokeOnCompletion { z_2(this@Recomposer, 6).invoke(it) } }

    /** Works out the state from the work at hand; gives the continuation to resume when work is pending. */
    fun deriveStateLocked(): CancellableContinuation<Unit>? {
        if (stateFlow.value <= RecomposerState.ShuttingDown) {
            continuation?.cancel()
            continuation = null
            return null
        }
        val state = when {
            runnerJob == null -> RecomposerState.Inactive
            hasFrameAwaiters -> RecomposerState.PendingWork
            else -> RecomposerState.Idle
        }
        stateFlow.value = state
        return if (state == RecomposerState.PendingWork) continuation.also { continuation = null } else null
    }

    /** Shuts down: running work is cancelled and the state ends at ShutDown. */
    fun cancel() {
        synchronized(stateLock) {
            if (stateFlow.value >= RecomposerState.Idle) stateFlow.value = RecomposerState.ShuttingDown
        }
        effectJob.cancel()
    }
}

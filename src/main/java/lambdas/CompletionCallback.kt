package lambdas

import compose.runtime.Recomposer
import compose.runtime.RecomposerState

/**
 * A job-completion callback chosen by [kind]. Kind 8: the recomposer's runner job has ended during
 * shutdown; the close cause becomes the runner's failure (with [cause] of the effect job added when
 * it is another one) or [cause], and the state ends at ShutDown.
 */
class CompletionCallback(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val cause: Throwable?) :
    (Throwable?) -> Unit {
    override fun invoke(runnerFailure: Throwable?) {
        val recomposer = target as Recomposer
        synchronized(recomposer.stateLock) {
            recomposer.closeCause = runnerFailure?.also { failure ->
                if (cause != null && cause !== failure) failure.addSuppressed(cause)
            } ?: cause
            recomposer.stateFlow.value = RecomposerState.ShutDown
        }
    }
}

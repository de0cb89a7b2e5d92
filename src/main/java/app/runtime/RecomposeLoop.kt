package app.runtime

import compose.runtime.RecomposerState

/** The recompose loop's state, under [stateLock]. */
class RecomposeLoop {
    class StateFlow {
        @JvmField var state: RecomposerState? = null

        fun updateState(expected: Any?, value: RecomposerState) {
            state = value
        }
    }

    @JvmField val stateLock = Any()
    @JvmField var closeCause: Throwable? = null
    @JvmField val stateFlow = StateFlow()
}

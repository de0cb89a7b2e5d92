/*
 * Holds the state of one pulse: three animatables that all start at 0, a CompletableDeferred that
 * gates the second phase, and visible and pressed flags. The flags are snapshot state with an
 * equality policy, so writing an equal value does not count as a change.
 */
package app.core2

import animation.AnimatedValueState
import action.AnimationFactory
import androidx.compose.runtime.ParcelableSnapshotMutableState
import compose.runtime.RuntimeConstant
import compose.runtime.RuntimeFunctions
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import geometry.Position

class PulseController(
    shape: Position?, @JvmField val radius: Float, @JvmField val pulsing: Boolean
) {
    @JvmField var startValue: Float? = null
    @JvmField var endValue: Float? = null
    @JvmField var brush: Position? = null
    @JvmField var shape: Position? = shape
    @JvmField val scaleAnim: AnimatedValueState = AnimationFactory.animatable(0f)
    @JvmField val alphaAnim: AnimatedValueState = AnimationFactory.animatable(0f)
    @JvmField val offsetAnim: AnimatedValueState = AnimationFactory.animatable(0f)
    @JvmField val finished = CompletableDeferred<Unit>()
    @JvmField val visibleState: ParcelableSnapshotMutableState<Boolean> =
        RuntimeFunctions.stateOf(false, RuntimeConstant.equalityPolicy)
    @JvmField val pressedState: ParcelableSnapshotMutableState<Boolean> =
        RuntimeFunctions.stateOf(false, RuntimeConstant.equalityPolicy)

    // Runs the first starter, marks the pulse visible, waits for [finished], then runs the second starter.
    suspend fun runPulse() {
        // coroutineScope returns only after every child started by the first PulseStarter
        // completes, so visibleState turns true only after that phase ends.
        coroutineScope(PulseStarter(this, null, 0))
        visibleState.value = true
        // Suspends until some other caller completes finished; until then the second phase does
        // not start.
        finished.await()
        coroutineScope(PulseStarter(this, null, 1))
    }
}

/*
 * Suspend function object that animates the owner's state, cast to AnimatedValueState, toward
 * amount using the given AnimationFlow; a state of any other type throws ClassCastException.
 */
package app.core2

import animation.AnimatedValueState
import animation.AnimationFlow
import kotlinx.coroutines.CoroutineScope

internal class SuspendingFloatSetter(
    private val stateOwner: StateOwner,
    private val amount: Float,
    private val state: AnimationFlow
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        AnimatedValueState.animateTo(
            (stateOwner .state as AnimatedValueState), amount, state
        )
    }
}

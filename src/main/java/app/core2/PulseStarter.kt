package app.core2

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One phase of a pulse: kind 0 launches the three grow animations (PulseAnimationLambda kinds 0 to
 * 2) side by side, any other kind launches the shrink (kind 3); the scope it runs in waits for them.
 */
class PulseStarter(
    @JvmField val controller: PulseController,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val kinds = if (kind == 0) intArrayOf(0, 1, 2) else intArrayOf(3)
        for (animation in kinds) {
            scope.launch {
                suspendCoroutineUninterceptedOrReturn<Any?> { PulseAnimationLambda(controller, null, animation).invoke(this, it) }
            }
        }
    }
}

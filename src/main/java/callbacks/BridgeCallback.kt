package callbacks

import app.core.MraidBridgeController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * A callback bound to [target]; role 28: an MRAID command from the bridge view goes into the
 * bridge controller's command flow, emitted on the controller's (main) scope.
 */
class BridgeCallback(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(command: Any?): Any? {
        val controller = target as MraidBridgeController
        (controller.host as CoroutineScope).launch {
            (controller.pollConfig as MutableSharedFlow<Any?>).emit(command)
        }
        return Unit
    }
}

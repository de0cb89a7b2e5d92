package callbacks

import app.core.MraidBridgeController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A callback bound to [target]; role 28: an MRAID command from the bridge view runs the bridge's
 * command step (k1_2 role 15: into the controller's command flow, then the page is told the call
 * completed) on the controller's (main) scope.
 */
class BridgeCallback(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(command: Any?): Any? {
        val controller = target as MraidBridgeController
        (controller.host as CoroutineScope).launch {
            androidx.compose.ui.platform.k1_2(com.moloco.sdk.internal.t0_2(command), controller, 15).invoke(this)
        }
        return Unit
    }
}

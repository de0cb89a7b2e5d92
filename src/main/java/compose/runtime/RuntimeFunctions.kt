package compose.runtime

import androidx.compose.runtime.ParcelableSnapshotMutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

object RuntimeFunctions {
    /** A mutable state holding [value], writes compared by [policy]. */
    @JvmStatic
    fun <T> stateOf(value: T, policy: BringToFrontLambda): ParcelableSnapshotMutableState<T> =
        ParcelableSnapshotMutableState(value, policy)

    /** A remembered state whose value is set to [value] on every pass (rememberUpdatedState). */
    @JvmStatic
    fun rememberUpdated(value: Any?, composer: WebViewSettings): MutableStateValue {
        var state = composer.rememberedValue()
        if (state === EmptyMarker.VALUE) {
            state = HeldState(value)
            composer.updateRememberedValue(state)
        }
        (state as MutableStateValue).setValue(value)
        return state
    }

    /**
     * Starts [block] (a suspend block on a coroutine scope) when composed for the first time or
     * when a key changed; the job started before is cancelled then.
     */
    @JvmStatic
    fun launchEffect(key1: Any?, key2: Any?, block: Any, composer: WebViewSettings) {
        val changed = composer.changed(key1) or composer.changed(key2)
        val previous = composer.rememberedValue()
        if (changed || previous === EmptyMarker.VALUE) {
            (previous as? Job)?.cancel()
            @Suppress("UNCHECKED_CAST")
            val job = CoroutineScope(Dispatchers.Main.immediate).launch(block = block as suspend CoroutineScope.() -> Unit)
            composer.updateRememberedValue(job)
        }
    }

    private class HeldState(private var held: Any?) : MutableStateValue {
        override fun getValue(): Any? = held

        override fun setValue(data: Any?) {
            held = data
        }
    }
}

package receivers

import input.KeyEvent2

/** A key-input receiver handing each event to its [handler]. */
class KeyInputHandler(@JvmField val handler: Dispatcher) {
    fun interface Dispatcher {
        fun dispatch(event: KeyEvent2)
    }
}

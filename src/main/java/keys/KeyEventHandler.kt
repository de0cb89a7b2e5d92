package keys

import input.KeyEvent2

/** Handles the key events sent to it. */
fun interface KeyEventHandler {
    fun handle(event: KeyEvent2)
}

/*
 * Wraps an Android KeyEvent as a value whose equality, hash and text all delegate to that event,
 * so two wrappers are equal exactly when their events are equal.
 */
package app.input

import android.view.KeyEvent

class KeyEventWrapper(
    val nativeKeyEvent: KeyEvent
) {

    override fun equals(
        other: Any?
    ): Boolean {
        return if ((other is KeyEventWrapper)) {
            nativeKeyEvent == other.nativeKeyEvent
        } else {
            false
        }
    }

    override fun hashCode(
    ): Int {
        return nativeKeyEvent.hashCode()
    }

    override fun toString(
    ): String {
        return "KeyEvent(nativeKeyEvent=" + nativeKeyEvent + ")"
    }
}

package input

import android.view.KeyEvent

/** A key event as the focused element receives it. */
class KeyEvent2(@JvmField val nativeEvent: KeyEvent)

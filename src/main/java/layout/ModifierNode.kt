package layout

import modifier.ModifierLocalReadScope
import node.FocusStateChange

/**
 * A modifier that provides a value to the modifiers it encloses (under [getKey]), reads the ones
 * enclosing it when they change, and hears its element's focus changes.
 */
interface ModifierNode {
    fun getKey(): Any

    fun getValue(): Any

    fun onLocalsUpdated(scope: ModifierLocalReadScope)

    fun onFocusStateChanged(focusStateChange: FocusStateChange)
}

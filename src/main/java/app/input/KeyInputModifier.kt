/*
 * Modifier node that offers key events to its callback and, when the callback declines, passes
 * them to the nearest enclosing KeyInputModifier found through modifier locals. Pre-key events
 * skip this node's callback and go straight up the parent chain. onLocalsUpdated sets the parent
 * and focus target that dispatch relies on, and moves this node from the old target's lock set
 * into the new one.
 */
package app.input

import android.view.KeyEvent
import focus.FocusTarget
import focus.FocusTargetKey
import layout.ModifierNode
import modifier.KeyEventHandler
import modifier.ModifierLocalReadScope
import modifier.PreKeyEventHandler
import node.EventListener2
import node.FocusStateChange

class KeyInputModifier(
    private val onKeyEvent: (KeyEventWrapper) -> Boolean,
) : KeyEventHandler, PreKeyEventHandler, ModifierNode {
    private var focusTarget: FocusTarget? = null
    private var parent: KeyInputModifier? = null
    private var focusState: EventListener2? = null

    fun onPreKeyEvent(
        keyEvent: KeyEvent
    ): Boolean {
        // Without a parent the result is false, so a root node consumes no pre-key events.
        return parent?.onPreKeyEvent(keyEvent) == true
    }

    fun onKeyEvent(
        keyEvent: KeyEvent
    ): Boolean {
        return if ((onKeyEvent.invoke(KeyEventWrapper(keyEvent)))) {
            true
        } else {
            parent?.onKeyEvent(keyEvent) == true
        }
    }

    override fun getValue(
    ): Any {
        return this
    }

    override fun getKey(
    ) = KeyInputModifierKey

    override fun onFocusStateChanged(
        focusStateChange: FocusStateChange
    ) {
        focusState = focusStateChange.eventListener
    }

    /**
     * Removing from the old target before reassigning keeps this node in the lock of at most one
     * focus target.
     */
    override fun onLocalsUpdated(
        scope: ModifierLocalReadScope
    ) {
        // Move this modifier from the previous focus target's children to the new one.
        this.focusTarget?.lock?.remove(this)
        this.focusTarget = scope.get(FocusTargetKey) as FocusTarget?
        this.focusTarget?.lock?.add(this)
        this.parent = scope.get(KeyInputModifierKey) as KeyInputModifier?
    }
}

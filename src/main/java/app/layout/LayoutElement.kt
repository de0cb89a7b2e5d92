package app.layout

import app.modifier.UiModifier

/** A layout element and its modifier. */
class LayoutElement {
    @JvmField var modifier: UiModifier? = null

    fun updateModifier(modifier: UiModifier) {
        this.modifier = modifier
    }
}

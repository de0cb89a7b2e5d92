package layout

import app.modifier.UiModifier

/** Padding on the four sides of a UI element, in dp. */
class PaddingValues(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

/** A modifier that pads its element by [padding]. */
class PaddingModifier(@JvmField val padding: PaddingValues) : UiModifier

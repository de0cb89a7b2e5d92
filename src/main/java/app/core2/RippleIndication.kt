package app.core2

import compose.runtime.MutableStateValue
import compose.runtime.RuntimeFunctions
import compose.runtime.BringToFrontLambda
import indication.IndicationRenderer

/**
 * The ripple drawn through [host]; [toggleState] flips to make the drawing read again when a
 * ripple asks to be redrawn.
 */
class RippleIndication(
    @JvmField val bounded: Boolean,
    @JvmField val color: MutableStateValue,
    @JvmField val alpha: MutableStateValue,
    @JvmField val host: ComposeHostView
) : IndicationRenderer {
    @JvmField
    val toggleState = RuntimeFunctions.stateOf<Any?>(true, BringToFrontLambda.STRUCTURAL)
}

/** The ripple drawn in the composition's own canvas (edit mode: no host view). */
class ColorIndication(
    @JvmField val bounded: Boolean,
    @JvmField val color: MutableStateValue,
    @JvmField val alpha: MutableStateValue
) : IndicationRenderer

package app.core2

import compose.runtime.ComposeStateFactory
import compose.runtime.WebViewSettings

/** The ripple's theme: its colour when none is set, and its alphas per interaction. */
interface RippleStyle {
    fun defaultColor(composer: WebViewSettings): Long

    fun rippleAlpha(composer: WebViewSettings): RippleAlpha
}

/** Ripple alphas for pressed, focused, dragged and hovered states. */
data class RippleAlpha(val pressed: Float, val focused: Float, val dragged: Float, val hovered: Float)

/** The composition local holding the ripple style; by default black at light-theme low-contrast alphas. */
object RippleLocals {
    @JvmField
    val current = ComposeStateFactory {
        object : RippleStyle {
            override fun defaultColor(composer: WebViewSettings): Long = 0xFF000000L shl 32

            override fun rippleAlpha(composer: WebViewSettings) = RippleAlpha(0.12f, 0.12f, 0.08f, 0.04f)
        }
    }
}

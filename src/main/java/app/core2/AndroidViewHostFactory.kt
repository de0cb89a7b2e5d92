/*
 * Picks the ripple color from colorState, or from the RippleStyle in RippleLocals when colorState
 * holds ColorValue.unspecified. rememberRenderer walks from the local view up to a ViewGroup. In
 * normal mode it reuses or adds one ComposeHostView child and remembers a RippleIndication bound
 * to it. In edit mode it remembers a ColorIndication with no host view. A launched effect keyed on
 * the renderer and the interaction stream then runs k1_2 with both.
 */
package app.core2

import animation.ActionTypeUtils
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.k1_2
import androidx.compose.ui.platform.m0_2
import androidx.core.view.g_2
import compose.runtime.ComposerDefaults
import compose.runtime.MutableStateValue
import compose.runtime.RuntimeFunctions
import compose.runtime.WebViewSettings
import graphics.ColorValue
import indication.IndicationRenderer
import indication.IndicationSource
import interaction.InteractionStream
import units.DpValue
import java.util.Objects

// Creates a ripple renderer; outside edit mode it is drawn through a host view on the nearest ViewGroup.
class AndroidViewHostFactory(@JvmField val colorState: MutableStateValue, @JvmField val enabled: Boolean) :
    IndicationSource {

    override fun rememberRenderer(key: InteractionStream, composer: WebViewSettings): IndicationRenderer? {
        composer.startGroup(988743187)
        val rippleStyle = composer.consume(RippleLocals.current) as RippleStyle
        composer.startGroup(-1524341038)
        val color = if ((colorState.value as ColorValue).value != ColorValue.unspecified) {
            (colorState.value as ColorValue).value
        } else {
            rippleStyle.defaultColor(composer)
        }
        composer.endGroup(false)
        // Color and alpha are not remember keys, so they reach the renderer as updated state; a
        // color change updates the existing renderer without rebuilding it.
        val rememberUpdatedState = RuntimeFunctions.rememberUpdated(ColorValue(color), composer)
        val rememberUpdatedState2 = RuntimeFunctions.rememberUpdated(rippleStyle.rippleAlpha(composer), composer)
        composer.startGroup(331259447)
        composer.startGroup(-1737891121)
        // Walk up from the local view to the nearest ViewGroup.
        var obj: Any? = composer.consume(m0_2.f)
        // The loop stops at the first ViewGroup, which can be the local view itself.
        while (obj !is ViewGroup) {
            val parent = (obj as View).parent
            // A parent that is not a View means the view is not attached to a hierarchy; the
            // message pieces go to g_2.f and no renderer is returned.
            if (parent !is View) {
                g_2.f(
                    obj,
                    ". Are you overriding LocalView and providing a View that is not attached to the view hierarchy?",
                    "Couldn't find a valid parent for "
                )
                return null
            }
            obj = parent
        }
        val viewGroup = obj as ViewGroup
        composer.endGroup(false)
        composer.startGroup(1643267286)
        val isInEditMode = viewGroup.isInEditMode
        val enabled = this.enabled
        val empty = ComposerDefaults.empty
        val renderer: IndicationRenderer
        if (!isInEditMode) {
            composer.endGroup(false)
            // Only the first ComposeHostView child is used, so ripples under the same ViewGroup
            // share one host; a new one is added only when none exists.
            val childCount = viewGroup.childCount
            var index = 0
            var view: View?
            while (true) {
                if (index >= childCount) {
                    view = null
                    break
                }
                view = viewGroup.getChildAt(index)
                if (view is ComposeHostView) {
                    break
                }
                index++
            }
            if (view == null) {
                view = ComposeHostView(Objects.requireNonNull(viewGroup.context))
                viewGroup.addView(view)
            }
            composer.startGroup(-3686095)
            // The or operator, unlike ||, evaluates all three changed calls, so each one records
            // its current value even when an earlier one already reports a change.
            val changed = composer.changed(key) or composer.changed(this) or composer.changed(view)
            var remembered = composer.rememberedValue()
            // The renderer is rebuilt when the interaction stream, this factory or the host view
            // changes, and on first composition, when the slot still holds the empty marker.
            if (changed || remembered === empty) {
                remembered = RippleIndication(enabled, rememberUpdatedState, rememberUpdatedState2, view as ComposeHostView)
                composer.updateRememberedValue(remembered)
            }
            composer.endGroup(false)
            renderer = remembered as RippleIndication
            composer.endGroup(false)
        } else {
            composer.startGroup(-3686552)
            val changed = composer.changed(key) or composer.changed(this)
            var remembered = composer.rememberedValue()
            if (changed || remembered === empty) {
                remembered = ColorIndication(enabled, rememberUpdatedState, rememberUpdatedState2)
                composer.updateRememberedValue(remembered)
            }
            composer.endGroup(false)
            renderer = remembered as ColorIndication
            composer.endGroup(false)
            composer.endGroup(false)
        }
        RuntimeFunctions.launchEffect(renderer, key, k1_2(key, renderer, null, 19), composer)
        composer.endGroup(false)
        return renderer
    }

    /**
     * Identity gives true at once; otherwise enabled and colorState must match and the DpValue
     * check on the NaN constant must pass.
     */
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is AndroidViewHostFactory) {
                if (enabled == other.enabled && DpValue.areEqual(Float.NaN, Float.NaN) && colorState == other.colorState) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * Uses the same enabled and colorState as equals; for example, enabled true feeds 1231 * 31 =
     * 38161 into hashFloat.
     */
    override fun hashCode(): Int {
        val hashCode = ActionTypeUtils.hashFloat(Float.NaN, enabled.hashCode() * 31, 31)
        return colorState.hashCode() + hashCode
    }
}

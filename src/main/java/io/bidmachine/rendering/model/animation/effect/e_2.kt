package io.bidmachine.rendering.model.animation.effect

import android.animation.Animator
import android.view.View

/** The "layout" effect: a layout change that is animated (the change itself is applied by its caller). */
class e_2 : AnimationEffect {
    override fun hasStartState() = false

    override fun hasEndState() = false

    override fun createAnimator(view: View, gone: Boolean): Animator? = null
}

package io.bidmachine.rendering.internal

import io.bidmachine.iab.utils.ClickParams

/** An ad element that takes clicks. */
interface ClickableElement {
    fun click(params: ClickParams)
}

/** An ad element that can be started (e.g. a video), with a start parameter. */
interface StartableElement {
    fun start(param: String)
}

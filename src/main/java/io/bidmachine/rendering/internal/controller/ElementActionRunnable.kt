package io.bidmachine.rendering.internal.controller

import io.bidmachine.iab.utils.ClickParams
import io.bidmachine.rendering.internal.ClickableElement
import io.bidmachine.rendering.internal.StartableElement

/** Runs an element action: code 0 clicks, code 1 starts. */
class ElementActionRunnable(private val code: Int, private val element: Any, private val param: Any) : Runnable {
    override fun run() {
        when (code) {
            0 -> (element as ClickableElement).click(param as ClickParams)
            1 -> (element as StartableElement).start(param as String)
        }
    }
}

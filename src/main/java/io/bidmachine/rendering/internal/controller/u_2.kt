package io.bidmachine.rendering.internal.controller

/** Sets an element's progress in percent (max and current in ms). */
class u_2(controller: ElementValues, id: String, continuation: Any?, max: Long, current: Long, percent: Float) :
    ElementAction(controller, id, "progress", percent)

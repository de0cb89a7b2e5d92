package io.bidmachine.rendering.internal.controller

/** Pauses (kind 0, "pause" count) or starts (kind 1, "start" count) an element's media. */
class q_2(controller: ElementValues, id: String, continuation: Any?, count: Int?, kind: Int) :
    ElementAction(controller, id, if (kind == 0) "pause" else "start", count)

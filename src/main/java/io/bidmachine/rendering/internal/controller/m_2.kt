package io.bidmachine.rendering.internal.controller

/** Sets an element active (kind 0) or visible (kind 1). */
class m_2(controller: ElementValues, id: String, continuation: Any?, value: Boolean, kind: Int) :
    ElementAction(controller, id, if (kind == 0) "active" else "visible", value)

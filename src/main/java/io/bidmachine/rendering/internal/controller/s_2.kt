package io.bidmachine.rendering.internal.controller

/** Plays (0), repeats (1), toggles activity (2) or shows (3) an element. */
class s_2(controller: ElementValues, id: String, continuation: Any?, kind: Int) :
    ElementAction(controller, id, arrayOf("play", "repeat", "activity", "show")[kind], true)

package io.bidmachine.iab.utils

/** Where and how a click is simulated on an element. */
class ClickParams(val x: Float = 0f, val y: Float = 0f)

package io.bidmachine.util

/** A user gesture on an ad's view: its MotionEvent action and where it was. */
class GestureEvent(@JvmField val action: Int, @JvmField val x: Float, @JvmField val y: Float)

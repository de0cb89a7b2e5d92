package io.bidmachine.rendering.internal

/** An ad phase's extra element ([a]) paired with what the controller built for it ([b]). */
class f0_2(@JvmField val a: Any?, @JvmField val b: Any?)

package io.bidmachine.internal

import io.bidmachine.utils.lazy.b_2

/** A log message about an animation spec part [a] of [b] that can't be read; [c] says which: 0 slide args, 1 direction, 2 origin, 3 easing. */
class i0_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: Int) : b_2<String> {
    override fun get_2(): String = when (c) {
        0 -> "Slide effect needs a direction and an origin - $b"
        1 -> "Unsupported slide direction $a - $b"
        2 -> "Unsupported slide origin $a - $b"
        else -> "Unsupported easing $a - $b"
    }
}

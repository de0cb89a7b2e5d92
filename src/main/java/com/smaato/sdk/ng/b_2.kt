package com.smaato.sdk.ng

import io.bidmachine.utils.lazy.b_2 as LazyMessage

/** A log message about an animation text [a] that can't be read; [b] says which: 3 timing, 4 empty effect, 5 unknown effect. */
class b_2(@JvmField val a: String, @JvmField val b: Int) : LazyMessage<String> {
    override fun get_2(): String = when (b) {
        3 -> "Invalid animation timing - $a"
        4 -> "Empty animation effect - $a"
        else -> "Unsupported animation effect - $a"
    }
}

package io.bidmachine.rendering.internal.meanbackground

import io.bidmachine.rendering.internal.b0_2

/** A view snapshotter: a is the side of the square snapshot, b its dispatchers, c its task manager. */
class e0_2(@JvmField val a: Int, @JvmField val b: b0_2, @JvmField val c: Any?) {
    /** A snapshotter drawing into [background]'s square. */
    constructor(background: c0_2, b: b0_2, c: Any?) : this(background.a, b, c)
}

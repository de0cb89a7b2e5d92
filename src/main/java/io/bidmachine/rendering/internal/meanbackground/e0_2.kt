package io.bidmachine.rendering.internal.meanbackground

import io.bidmachine.rendering.internal.b0_2

/**
 * A view snapshotter: a its settings (a the capture's bitmap config, b the size limit of a snapshot's
 * side, c the target size, d the scale mode: 1 keeps b), b its dispatchers, c its task manager.
 */
class e0_2(@JvmField val a: Config, @JvmField val b: b0_2, @JvmField val c: Any?) {
    /** A snapshotter drawing into [background]'s square (its side the size limit, its format the capture's). */
    constructor(background: c0_2, b: b0_2, c: Any?) : this(Config(background.c, background.a, background.b, ScaleMode(1)), b, c)

    class Config(@JvmField val a: Any?, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: ScaleMode)

    class ScaleMode(@JvmField val a: Int)
}

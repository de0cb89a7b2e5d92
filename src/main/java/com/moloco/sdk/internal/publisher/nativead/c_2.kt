package com.moloco.sdk.internal.publisher.nativead

/**
 * A native ad: [b] is its loaded ad, whose [Ad.i] is the value callers read; [c] is the ad's view,
 * holding its renderer in n (the factory's cleanup reads it).
 */
class c_2 private constructor(@JvmField val b: Ad, @JvmField val c: AdView) {
    constructor(b: Ad) : this(b, AdView())
    constructor(c: AdView) : this(Ad(null), c)

    class Ad(@JvmField val i: Any?)

    class AdView {
        @JvmField
        var n: Any? = null
    }
}

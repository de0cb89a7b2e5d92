package com.moloco.sdk.internal.publisher.nativead

/** A native ad's holder: [b] is its loaded ad, whose [Ad.i] is the value callers read. */
class c_2(@JvmField val b: Ad) {
    class Ad(@JvmField val i: Any?)
}

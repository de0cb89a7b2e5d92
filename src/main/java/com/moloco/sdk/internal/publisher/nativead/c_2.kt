package com.moloco.sdk.internal.publisher.nativead

/** The native ad factory as its cleanup reads it: [c] is the ad's view, holding its renderer in n. */
class c_2(@JvmField val c: AdView) {
    class AdView {
        @JvmField
        var n: Any? = null
    }
}

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** Where ad data is refined: the resolver [c] and the bid [b] whose extension data ([Bid.d]) it uses. */
class b_2(@JvmField val b: Bid?, @JvmField val c: Resolver) {
    class Bid(@JvmField val d: Ext?)

    class Ext(@JvmField val b: Any?)

    fun interface Resolver {
        fun h(data: w0_2, ext: Any?): w0_2
    }
}

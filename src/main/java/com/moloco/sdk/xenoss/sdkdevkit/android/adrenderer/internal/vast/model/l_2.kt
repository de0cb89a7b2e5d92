package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model

/** A linear creative's content: [a] the linear part. */
class l_2(@JvmField val a: Linear) {
    /** Trackings ([d]), video clicks ([e]) and tracking events ([f]). */
    class Linear(@JvmField val d: List<Any?>, @JvmField val e: a_2?, @JvmField val f: List<Any?>)
}

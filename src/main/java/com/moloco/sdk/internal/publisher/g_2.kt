package com.moloco.sdk.internal.publisher

/** The show callback of a full-screen ad (role 1: the VAST screen), built as (role, ad, listener). */
class g_2(@JvmField val role: Int, @JvmField val ad: Any?, @JvmField val listener: k1_2?) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        listener?.c()
    }
}

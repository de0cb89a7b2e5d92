package com.moloco.sdk.internal.services.bidtoken

/** The bid token config; [a] is the default used when the response carries none. */
open class f_2 {
    companion object {
        @JvmField
        val a: f_2 = g_2(false, false, 100L)
    }
}

/** A bid token config from the server: two flags and a positive value (100 when none is given). */
class g_2(@JvmField val primary: Boolean, @JvmField val secondary: Boolean, @JvmField val value: Long) : f_2()

/** A fetched bid token with its key and config. */
class q_2(@JvmField val token: String, @JvmField val tokenKey: String, @JvmField val config: f_2)

/** The bid token request's parameters (device side). */
class p_2

/** The bid token request's parameters (app side). */
class h_2

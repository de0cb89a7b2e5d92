package com.moloco.sdk.internal.publisher

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors.c_2

/**
 * A template full-screen ad's renderer listener: [a] holds its click ([Callbacks.u]) and
 * skip-shown ([Callbacks.t]) callbacks, [b] the ad's listener.
 */
open class l1_2(@JvmField val a: Callbacks, @JvmField val b: Listener?) {
    class Callbacks {
        @JvmField var u: Function0<*>? = null
        @JvmField var t: Function0<*>? = null
    }

    interface Listener {
        fun a()
        fun b()
        fun b(reason: c_2)
        fun c()
    }

    /** The ad was shown. */
    open fun c() {
        b?.c()
    }

    /** The ad could not be shown. */
    open fun b(reason: c_2) {
        b?.b(reason)
    }
}

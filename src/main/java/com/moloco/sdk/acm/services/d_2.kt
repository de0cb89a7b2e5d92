package com.moloco.sdk.acm.services

import android.util.Log

/**
 * The client metrics' logger; and the metrics service's late-set parts: [c] holds them (a null
 * entry is one not set yet), [f] reports one read before it was set.
 */
object d_2 {
    @JvmField val c: MutableList<Any?> = ArrayList()

    @JvmStatic fun f(name: String) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name)
    }

    @JvmStatic fun b(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic fun c(tag: String, message: String, error: Throwable?, flags: Int) {
        Log.e(tag, message, error)
    }
}

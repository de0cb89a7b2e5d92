package com.moloco.sdk.internal.publisher.nativead.model

/** Four counts of a native ad model; their sum is read as one total. */
class n_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

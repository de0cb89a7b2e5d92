package com.moloco.sdk.internal

/** A failed result carrying its error. */
class s0_2(@JvmField val a: Any?)

/** A successful result carrying its value. */
class t0_2(@JvmField val a: Any?)

/** An SDK error: a description and a code. */
data class c0_2(@JvmField val description: String, @JvmField val code: Int)

package com.moloco.sdk.internal

/** A result: t0_2 (success) or s0_2 (failure). */
interface u0_2

/** A failed result carrying its error. */
class s0_2(@JvmField val a: Any?) : u0_2

/** A successful result carrying its value. */
class t0_2(@JvmField val a: Any?) : u0_2

/** An SDK error: a description and a code. */
data class c0_2(@JvmField val description: String, @JvmField val code: Int)

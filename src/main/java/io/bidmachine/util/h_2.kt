package io.bidmachine.util

/** A request's result: a is true when it failed and the fallback applies. */
class h_2(@JvmField val a: Boolean, @JvmField val b: Any?)

package io.bidmachine.util

/** A click on an ad view: where it landed and its url. */
class o_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: String?)

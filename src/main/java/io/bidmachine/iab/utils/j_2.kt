package io.bidmachine.iab.utils

/** Parameters of a value change: the value and its optional parts. */
class j_2(@JvmField val a: String?, @JvmField val b: Any?, @JvmField val c: Any?)

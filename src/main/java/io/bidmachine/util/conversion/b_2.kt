package io.bidmachine.util.conversion

/** A converted value; request builders filter results of this type. */
class b_2(@JvmField val a: Any?)

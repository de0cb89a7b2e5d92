package io.bidmachine.rendering.model

/** One side of a layout constraint: the target side (a) of the element with id b. */
data class z0_2(@JvmField val a: String, @JvmField val b: String?)

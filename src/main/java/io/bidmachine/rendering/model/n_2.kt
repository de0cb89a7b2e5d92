package io.bidmachine.rendering.model

/** A rendering error with its message. */
class n_2(@JvmField val a: String?)

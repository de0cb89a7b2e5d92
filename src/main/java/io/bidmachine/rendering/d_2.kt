package io.bidmachine.rendering

/** An ad phase's state as its controller holds it. */
class d_2(@JvmField val a: String?)

package io.bidmachine.rendering.internal.meanbackground

/** How a mean colour is sampled: fallback colour a, block size b, and the sample-count bounds c..d. */
class t_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

/*
 * Supplies uniform doubles in [0,1) from Math.random as a function object, with one shared
 * instance.
 */
package com.moloco.sdk.internal.bidresponsecapture

/** Uniform [0,1) source backed by [Math.random]. */
internal class MathRandomFunction : () -> Double {
    override fun invoke(): Double = Math.random()
    companion object {
        val RANDOM = MathRandomFunction()
    }
}

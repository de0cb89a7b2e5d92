// Partial stand-in of the pending first-commit com.google.android.exoplayer2.offline.q_2; goes when the real file comes in.
package com.google.android.exoplayer2.offline

/** The real one runs the body chosen by [a] on [b_4] (28: destroys the ad); here it runs nothing. */
class q_2(@JvmField val b_4: Any?, @JvmField val a: Int) : Runnable {
    override fun run() {}
}

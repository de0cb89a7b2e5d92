package com.moloco.sdk.internal.publisher

/** A full-screen ad's owner: its ad unit [d], the shown ad in [h] and the reason it was last destroyed for ([b]). */
class n1_2(@JvmField val d: String) {
    @JvmField val h = a5.c_2()

    /** Its clock. */
    @JvmField val k = Clock()

    /** [b]: the current time in milliseconds. */
    class Clock {
        fun b(): Long = System.currentTimeMillis()
    }

    @JvmField
    var destroyReason: i1_2? = null

    fun b(reason: i1_2) {
        destroyReason = reason
        h.b = null
    }
}

package io.bidmachine.media3.exoplayer.upstream

/** A value reader of the shrunk build kept by its role: reads a value as Int, Double, Float or text. */
class e_2(@JvmField val role: Int) {
    fun i(value: Any?): Int? = value as? Int
    fun C(value: Any?): Double? = value as? Double
    fun D(value: Any?): Float? = value as? Float
    fun E(value: Any?): String? = value as? String

    companion object {
        /** Whether the caller runs on the main thread (work posted from there moves to a worker). */
        @JvmStatic
        fun O(): Boolean = android.os.Looper.myLooper() == android.os.Looper.getMainLooper()
    }
}

package io.bidmachine.util.cache

/** Log messages of the media cache. */
object h_2 {
    @JvmField val k: () -> String = { "cache is full, cleaning up" }
}

package io.bidmachine.util.cache

/** A cache of downloaded files by key. */
class b_2 {
    @JvmField
    val a: MutableMap<String, java.io.File> = java.util.concurrent.ConcurrentHashMap()
}

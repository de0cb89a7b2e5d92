package io.bidmachine.util.cache

/** A media file chosen for download: its url [a], expiry [b] and declared content type [c]. */
class e_2(@JvmField val a: String, @JvmField val b: Long, @JvmField val c: String?)

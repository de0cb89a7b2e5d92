package io.bidmachine.util.download

import java.io.File

/** A finished download: its url [a] and file [b]. */
class b_2(@JvmField val a: String, @JvmField val b: File)

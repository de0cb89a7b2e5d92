package io.bidmachine.util.download

/** The key of a download: url and target path. */
data class e_2(val url: String, val path: String)

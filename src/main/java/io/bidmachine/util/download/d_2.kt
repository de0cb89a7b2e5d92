package io.bidmachine.util.download

/** The media downloader's defaults: [i] is the read timeout in milliseconds. */
object d_2 {
    @JvmField
    val i: Long = 30_000L
}

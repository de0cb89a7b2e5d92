package io.bidmachine.utils.log

/** The media downloader's log: a debug log (io.bidmachine.util.log.b_2) named for the downloads. */
class d_2 : io.bidmachine.util.log.b_2()

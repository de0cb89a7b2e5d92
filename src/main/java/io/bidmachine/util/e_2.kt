package io.bidmachine.util

/** An error from a throwable, as request callbacks get it. */
class e_2(@JvmField val a: Throwable)

package com.moloco.sdk.acm

/** The client-metrics ops config as the request scheduler reads it: [c] is the polling interval in seconds. */
class l_2(@JvmField val c: Long)

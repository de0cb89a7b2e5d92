package io.bidmachine.util.download

import kotlinx.coroutines.Deferred

/** A running download of [url]: its job gives the result. */
class c_2(@JvmField val url: String, @JvmField val job: Deferred<Any?>)

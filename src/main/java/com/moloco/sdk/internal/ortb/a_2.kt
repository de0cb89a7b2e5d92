package com.moloco.sdk.internal.ortb

/** A bid response that failed to parse for another reason than its JSON. */
class a_2(@JvmField val a: Exception)

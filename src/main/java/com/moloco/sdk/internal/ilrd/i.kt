package com.moloco.sdk.internal.ilrd

/** The revenue events of the repository's service [a] for ads of age [b]. */
class i(@JvmField val a: Any?, @JvmField val b: String)

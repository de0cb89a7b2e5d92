package com.unity3d.ads.core.log

/** The ad SDK's logger. */
interface Logger {
    fun error(message: String, throwable: Throwable? = null)
}

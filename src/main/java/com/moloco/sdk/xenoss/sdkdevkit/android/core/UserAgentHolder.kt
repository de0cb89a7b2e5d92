package com.moloco.sdk.xenoss.sdkdevkit.android.core

/** Holds the SDK's user-agent source, made on first use. */
object a_2 {
    @JvmField val a: Lazy<Any> = lazy { b_2() }
}

/** The user agent: the platform's HTTP agent string, read once. */
class b_2 {
    @JvmField val a: Lazy<String> = lazy { System.getProperty("http.agent") ?: "" }
}

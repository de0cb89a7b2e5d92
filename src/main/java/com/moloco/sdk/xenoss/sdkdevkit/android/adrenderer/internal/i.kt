package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** The full-screen template ad's two background jobs (role 0 and 1) launched with its view; neither has work of its own here. */
class i(@JvmField val ad: j_2, completion: Any?, @JvmField val role: Int) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}

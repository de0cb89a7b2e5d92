package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/** One of the four event watchers a renderer starts while it shows (role 0-3); built as (renderer, params, completion, role). */
class n_2(@JvmField val renderer: o_2, @JvmField val params: Any?, completion: Any?, @JvmField val role: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

/**
 * A suspend block of the renderer built with up to five captured values and a role (2: show the
 * VAST screen; 6: a media download); it runs nothing else here.
 */
class u0_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    completion: Any?,
    @JvmField val role: Int
) : suspend (Any?) -> Any? {
    constructor(a: Any?, b: Any?, c: Any?, d: Any?, completion: Any?, role: Int) : this(a, b, c, d, null, completion, role)

    override suspend fun invoke(scope: Any?): Any? = Unit
}

package com.moloco.sdk.internal.publisher

/** A test on the ad's showing state ([com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.f_2.l]): role 2 waits for shown, role 3 for hidden. */
class v0_2(@JvmField val arity: Int, completion: Any?, @JvmField val role: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = if (role == 2) value == true else value == false
}

package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Role 0: resolves the player options for a VAST load: the bid's own, else the loader's defaults. */
class PlayerOptionsLoadBlock(
    private val timeoutMs: Long,
    private val initial: PlayerOptions?,
    private val loader: r_2,
    @Suppress("unused") private val completion: Continuation<*>?,
    private val role: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = initial ?: loader.playerOptions
}

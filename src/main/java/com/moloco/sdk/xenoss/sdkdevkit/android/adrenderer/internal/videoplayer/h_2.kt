package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The VAST video player, with its own scope; [a] with a continuation waits until it is prepared.
 * As the blurred background uses it: its view ([S]), the media to play ([a]) and seeking.
 */
open class h_2 : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main
    @JvmField val prepared = CompletableDeferred<Unit>()

    fun a(completion: Continuation<Any?>): Any? = (suspend { prepared.await() }).startCoroutineUninterceptedOrReturn(completion)

    /** The player's view (none here: no decoder runs). */
    open fun S(): Any? = null

    open fun a(media: Any?) {}

    open fun seekTo(positionMs: Long) {}
}

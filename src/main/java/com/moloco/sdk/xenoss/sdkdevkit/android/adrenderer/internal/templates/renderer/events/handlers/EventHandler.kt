package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers

import kotlinx.coroutines.flow.MutableSharedFlow

/** A template event handler: each handled event emits Unit on [events] (SuspendLambdaDispatch blocks 10-13). */
open class EventHandler {
    @JvmField
    val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}

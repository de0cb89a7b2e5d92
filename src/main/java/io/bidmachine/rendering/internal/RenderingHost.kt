package io.bidmachine.rendering.internal

import kotlin.coroutines.CoroutineContext

/** What the rendering layer's parts run on: the dispatcher its scopes are built with. */
class RenderingHost(@JvmField val dispatcher: Lazy<CoroutineContext>)

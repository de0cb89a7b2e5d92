package io.bidmachine.rendering.internal.meanbackground

import kotlin.coroutines.CoroutineContext

/** Finds the bounds of an image's content: [a] sets the smallest bounds kept, [d] runs the edge searches. */
class e_2(@JvmField val a: a_2, @JvmField val d: CoroutineContext)
